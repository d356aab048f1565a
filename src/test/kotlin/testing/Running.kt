package testing

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Runs [runner], a Robolectric-run class, outside surefire, handing it [args] in the setting
 * [setting], and ends the process with its result.
 */
fun runFromCommandLine(runner: Class<*>, setting: String, args: Array<String>): Nothing {
    System.setProperty(setting, args.joinToString(" "))
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(runner)
    for (failure in result.failures) println(failure.trace)
    // Robolectric leaves threads running that would keep the JVM up.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
