// Build step run by Maven before compiling: puts the Android libraries (AARs) on the class path,
// jetifying those still built against android.support, prepares their resources for Debian's
// aapt 10, runs aapt to generate R and pack target/resources.ap_ for Robolectric, and gives each
// library package (and each own package whose R the code imports) an R that extends the app's.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Runs once per build with the project directory as args[0] and any further args as extra packages
 * that need an R; main does the steps in order, and the static helpers below open each AAR as a
 * zip themselves.
 */
public class AndroidPrep {
    static final String APP_PACKAGE = "com.altetec.ime";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Matches an attr that redeclares an android: attribute with a format before or after its
     * name; group 2 keeps only the name, e.g. <attr format="string" name="android:text" becomes
     * <attr name="android:text".
     */
    static final Pattern ANDROID_ATTR_FORMAT =
            Pattern.compile("<attr (format=\"[^\"]*\" )?(name=\"android:[^\"]+\")( format=\"[^\"]*\")?");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path work = target.resolve("android-prep");
        Path resRoot = work.resolve("res");
        // The work tree is rebuilt from scratch on each run, so jetified copies or resources from
        // libraries since removed do not linger.
        deleteTree(work);
        // A TreeSet keeps the packages sorted and drops duplicates, so a library package also
        // given on the command line gets one R.
        Set<String> packages = new TreeSet<>(List.of(args).subList(1, args.length));
        List<Path> resDirs = new ArrayList<>();
        // AARs in test scope only add their classes to test-classes; their resources and manifest
        // packages are not used.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            try (Stream<Path> aars = Files.list(dir)) {
                // Sorting fixes the order in which later AARs overwrite earlier class files and
                // the order of the -S directories passed to aapt.
                for (Path aar : aars.sorted().toList()) {
                    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                    // From here on the jetified copy stands in for the original AAR.
                    if (usesSupportLibrary(aar)) aar = jetify(aar, work.resolve("jetified").resolve(name + ".aar"));
                    if (!scope.equals("main")) {
                        unpackClasses(aar, classes);
                        continue;
                    }
                    unpackClasses(aar, classes);
                    Path res = resRoot.resolve(name);
                    // Only an AAR that has at least one res/ file adds a resource directory.
                    if (unpackResources(aar, res)) resDirs.add(res);
                    try (ZipFile zip = new ZipFile(aar.toFile())) {
                        Matcher m = PACKAGE.matcher(read(zip, "AndroidManifest.xml"));
                        // A missing manifest reads as an empty string, so no package is added.
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
        }
        Path appRes = base.resolve("src/main/res");
        // Ids named with @id/ before any layout declares them are declared up front.
        Set<String> ids = new TreeSet<>();
        List<Path> all = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) all.add(appRes);
        for (Path dir : all) {
            try (Stream<Path> files = Files.walk(dir)) {
                // The whole text of each XML file is scanned, so ids inside XML comments are
                // declared too.
                for (Path f : files.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = ID_REF.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path idsRes = resRoot.resolve("_ids");
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // For example, the ids toolbar and title give two lines of the form <item type="id"
        // name="toolbar"/>, in sorted order.
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        write(idsRes.resolve("values/ids.xml"), idsXml.append("</resources>\n").toString());

        Path rSrc = target.resolve("generated-sources/r");
        // R sources are rewritten from nothing each run, so generated R classes for packages no
        // longer listed disappear.
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        // The app's res comes first among the -S directories, ahead of the libraries and the ids
        // file; -m makes aapt write R.java under package directories in rSrc.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk"));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path dir : resDirs) cmd.addAll(List.of("-S", dir.toString()));
        cmd.addAll(List.of("-S", idsRes.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", rSrc.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // any R is rewritten.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R: its nested classes are opened so that each other package's R can extend them.
        Path appR = rSrc.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Dropping final is what lets the generated nested classes below extend the app's.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        // Collects each resource kind the app's R holds, e.g. attr, id, layout, string, styleable.
        Matcher kind = Pattern.compile("public static class (\\w+)").matcher(r);
        while (kind.find()) kinds.add(kind.group(1));
        Path own = base.resolve("src/main/java");
        for (String pkg : packages) {
            Path dir = own.resolve(pkg.replace('.', '/'));
            // A package that keeps its own R (or R$kind) sources keeps those instead.
            if (pkg.equals(APP_PACKAGE) || Files.exists(dir.resolve("R.java"))) continue;
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                // A hand-written R$kind file in that package leaves that kind out of the generated
                // R.
                if (Files.exists(dir.resolve("R$" + k + ".java"))) continue;
                // For package p and kind string this writes public static class string extends the
                // app's R.string, so p.R.string.name resolves to the app's constant.
                src.append("    public static class ").append(k).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(k).append(" {}\n");
            }
            write(rSrc.resolve(pkg.replace('.', '/')).resolve("R.java"), src.append("}\n").toString());
        }
    }

    /**
     * Reads every entry of classes.jar as Latin-1 text, which maps each byte to one char, so any
     * class naming android/support/ marks the AAR; an AAR with no classes.jar returns false.
     */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry entry = zip.getEntry("classes.jar");
            if (entry == null) return false;
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                    if (new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
                }
            }
        }
        return false;
    }

    /**
     * Jetifier's default config drives the rewrite, and the result is written to out, which is
     * returned so the caller uses it in place of the input.
     */
    static Path jetify(Path aar, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    static void unpackClasses(Path aar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                String n = e.getName();
                // Classes come from classes.jar and from any jar under libs/; when two jars hold
                // the same class, the one copied last wins.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Kotlin finds top-level functions through META-INF/*.kotlin_module; the rest of META-INF stays out.
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/")
                                    && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path dest = classes.resolve(c.getName());
                            Files.createDirectories(dest.getParent());
                            // Copying from the ZipInputStream reads only the current jar entry,
                            // which then replaces any file already at dest.
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Copies res/ out of the AAR with the rewrites aapt 10 needs; false when there is none. */
    static boolean unpackResources(Path aar, Path dest) throws IOException {
        boolean any = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                // substring(4) strips the res/ prefix, e.g. res/values/values.xml goes to
                // dest/values/values.xml.
                Path out = dest.resolve(e.getName().substring(4));
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    byte[] data = in.readAllBytes();
                    // The prefix check also covers qualified folders such as values-v21; files
                    // outside values folders are copied byte for byte.
                    if (e.getName().startsWith("res/values")) {
                        String xml = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll("<attr $2");
                        data = xml.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                }
                any = true;
            }
        }
        return any;
    }

    static String read(ZipFile zip, String name) throws IOException {
        ZipEntry e = zip.getEntry(name);
        // A missing entry yields an empty string rather than an error.
        if (e == null) return "";
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void write(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each child path before its parent, so directories are already
            // empty when they are deleted.
            for (Path p : files.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
