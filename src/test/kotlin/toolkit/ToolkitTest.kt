/*
 * Covers plain JVM helpers with no Robolectric runner: the Logger broadcaster, key label maps,
 * DemoUtils output, a case-insensitive comparator, Key labels, PrivacyPolicy serialization, the
 * font catalogue and LaunchOnceObserver. RecordingTree turns each log call into a line of level
 * letter, tag and message, so the logger test can compare what every planted tree received. Tests
 * that swap process-wide state, Logger.trees and System.out, restore it in a finally block so
 * later tests see the usual setup.
 */
package toolkit

import app.keyboard.Key
import app.sort.CaseInsensitiveComparator
import app.sort.SortableItem
import com.altetec.ime.module.misc.DemoUtils
import com.altetec.ime.module.typeface.FontListProvider
import com.welsalia.modulecommon.util.LaunchOnceObserver
import entity.PrivacyPolicy
import input.keymap.KeyMaps
import kotlinx.serialization.json.Json
import logging.Logger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ToolkitTest {
    /**
     * Warn lines record only the throwable's message, and error lines only the message, both
     * without a tag.
     */
    private class RecordingTree : Logger.LogTree() {
        val lines = mutableListOf<String>()
        /**
         * The tag is read per thread, so a line logged from a thread that set no tag shows null.
         */
        override fun verbose(message: String?, vararg args: Any?) { lines += "V ${tag.get()} $message" }
        override fun debug(message: String?, vararg args: Any?) { lines += "D ${tag.get()} $message" }
        override fun info(message: String?, vararg args: Any?) { lines += "I ${tag.get()} $message" }
        override fun warn(throwable: Throwable?) { lines += "W ${throwable?.message}" }
        override fun error(throwable: Throwable?, message: String?, vararg args: Any?) { lines += "E $message" }
    }

    @Test
    fun loggerBroadcastsToEveryTreeWithTheCallingThreadsTag() {
        val first = RecordingTree()
        val second = RecordingTree()
        Logger.trees = arrayOf(first, second)
        try {
            // The tag is set on this thread only, so the worker's debug line carries null.
            Logger.broadcaster.setTag("ime")
            Logger.broadcaster.info("started")
            Logger.broadcaster.warn(IllegalStateException("late"))
            Thread { Logger.broadcaster.debug("elsewhere") }.apply { start(); join() }
            assertEquals(listOf("I ime started", "W late", "D null elsewhere"), first.lines)
            assertEquals(first.lines, second.lines)
        } finally {
            Logger.trees = emptyArray()
        }
        // With no trees planted, logging is expected to finish without throwing.
        Logger.broadcaster.error(null, "nowhere")
    }

    @Test
    fun keyMapsGiveLabelsPerLayoutAndMirrorThePunctuationKeys() {
        // Entries pair two labels; this key reads Q in both maps, and the maps differ only in the
        // second label.
        assertArrayEquals(arrayOf("Q", "["), KeyMaps.symbolMap[45] as Array<*>)
        assertArrayEquals(arrayOf("Q", "1"), KeyMaps.digitMap[45] as Array<*>)
        // These two keys hold the same two punctuation marks in swapped order.
        assertArrayEquals(arrayOf(",", "."), KeyMaps.symbolMap[-13] as Array<*>)
        assertArrayEquals(arrayOf(".", ","), KeyMaps.symbolMap[-14] as Array<*>)
        assertArrayEquals(arrayOf("ABC", "2"), KeyMaps.t9LetterMap[9] as Array<*>)
        assertEquals(null, KeyMaps.alternateMap[33])
        // The symbol and digit maps cover the same set of keys.
        assertEquals(KeyMaps.symbolMap.keys, KeyMaps.digitMap.keys)
    }

    @Test
    fun demoUtilsPrintAndWrapFailures() {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true))
        try {
            // printGreeting with null prints Hello, and printTimeDirection prints one of three
            // fixed lines.
            DemoUtils.printGreeting(null)
            DemoUtils().printTimeDirection()
        } finally {
            System.setOut(saved)
        }
        val lines = out.toString().lines()
        assertEquals("Hello", lines[0])
        assertTrue(lines[1] in setOf("Time stood still!", "Ok, time still moving forward", "Time travelling, woo hoo!"))
        // throwFailedWrapped throws a RuntimeException whose cause carries the message Failed.
        val failure = assertThrows(RuntimeException::class.java) { DemoUtils().throwFailedWrapped() }
        assertEquals("Failed", failure.cause!!.message)
    }

    @Test
    fun comparatorSortsByNameIgnoringCaseAndRejectsNull() {
        class Item(override val name: String) : SortableItem
        val sorted = listOf(Item("beta"), Item("Alpha"), Item("GAMMA")).sortedWith(CaseInsensitiveComparator())
        assertEquals(listOf("Alpha", "beta", "GAMMA"), sorted.map { it.name })
        // A null left operand throws NullPointerException rather than sorting first.
        assertThrows(NullPointerException::class.java) { CaseInsensitiveComparator().compare(null, Item("a")) }
    }

    @Test
    fun keyKeepsItsLabelOnlyWhenGiven() {
        // A key built from only a code has an empty label; one given a label keeps it.
        assertEquals("", Key(29).label)
        assertEquals("A", Key("A", 29).label)
    }

    @Test
    fun privacyPolicyRoundTripsUnderItsQualifiedSerialName() {
        val json = Json.encodeToString(PrivacyPolicy.serializer(), PrivacyPolicy("agreement", "text"))
        val back = Json.decodeFromString(PrivacyPolicy.serializer(), json)
        assertEquals("agreement" to "text", back.name to back.description)
        // The serial name is qualified under com.valmetia.imemodule.entity, not the Kotlin class's
        // own package.
        assertEquals("com.valmetia.imemodule.entity.PrivacyPolicy", PrivacyPolicy.serializer().descriptor.serialName)
    }

    @Test
    fun fontListsHoldFiveCategoriesOfFontsWithPaletteColors() {
        val lists = FontListProvider.buildFontLists()
        // There are five categories in this order and 34 fonts in all, the first being
        // katong1.ttf.
        assertEquals(listOf("卡通", "海报", "手写", "圆体", "宋体"), lists.map { it.mTitle })
        val fonts = lists.flatMap { it.data!! }
        assertEquals(34, fonts.size)
        assertEquals("katong1.ttf", fonts[0].mTypefaceName)
        // Every font takes its color from FontListProvider.colors, has a non-empty poem and starts
        // with mShow false.
        assertTrue(fonts.all { it.mColor in FontListProvider.colors && it.mPoem.isNotEmpty() && !it.mShow })
    }

    @Test
    fun launchOnceObserverFailsOnEveryNotification() {
        val observer = object : LaunchOnceObserver<String>() {}
        // A bare subclass throws NullPointerException from onChanged.
        assertThrows(NullPointerException::class.java) { observer.onChanged("x") }
    }
}
