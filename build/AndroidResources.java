// Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the Android libraries (AARs),
// links all resources with Debian's aapt and writes the R classes and Robolectric's test config.
// Usage: java build/AndroidResources.java <project dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Set once at the start of main and read by every later step; target is the build folder under
     * base and receives all generated output.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths written into the test config at the end stay valid whatever
        // the working directory of the test run.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path framework = Paths.get(args[1]);
        List<Path> mainAars = list(target.resolve("aar/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A library present in both folders is unpacked only into classes: with main x.aar and
        // test x.aar and y.aar, testAars is just y.aar.
        List<Path> testAars = list(target.resolve("aar/test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        // Empty marker file; while it and classes/androidx both exist the class unpacking is
        // skipped, and deleting either one makes it run again.
        Path stamp = target.resolve("aar/unpacked.stamp");
        if (!Files.exists(stamp) || !Files.exists(classes.resolve("androidx"))) {
            for (Path aar : mainAars) unpackClasses(aar, classes);
            for (Path aar : testAars) unpackClasses(aar, testClasses);
            // Written only after every jar is unpacked, so an exception midway leaves no stamp and
            // the next run unpacks again.
            Files.writeString(stamp, "");
        }

        // Library resources, rewritten for aapt v1; largest symbol table first so that a library
        // precedes those it depends on.
        Path libRes = target.resolve("aar-res");
        // The copies are rewritten in place below, so each run starts from fresh copies instead of
        // rewriting files already rewritten or keeping those of removed libraries.
        deleteTree(libRes);
        // Macro name to body across all libraries; a later library's definition of the same name
        // replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Lib> libs = new ArrayList<>();
        for (Path aar : mainAars) {
            Lib lib = new Lib();
            // Folder name under aar-res, e.g. core.aar becomes core.
            lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Kept as text; its length orders the libraries, and parse turns it into this
                    // library's R class.
                    if (n.equals("R.txt")) lib.rtxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    else if (n.equals("AndroidManifest.xml")) {
                        // First package attribute in the manifest text; with none, pkg stays null
                        // and the library gets no R class of its own.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) lib.pkg = m.group(1);
                    } else if (n.startsWith("res/")) {
                        // Second path segment, e.g. values-v31 for res/values-v31/values.xml.
                        String folder = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                        // Folders qualified for an API level above 29 are left out: values-v31 is
                        // skipped, while drawable-v21 and plain layout are copied.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        // Keeps the res/ prefix, so aar-res/<name>/res is the folder later passed
                        // to aapt with -S.
                        Path out = libRes.resolve(lib.name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, zip.getInputStream(e).readAllBytes());
                        // Only XML files are scanned for macros and rewritten; images and other
                        // files are copied unchanged.
                        if (n.endsWith(".xml")) lib.xml.add(out);
                    }
                }
            }
            // An AAR without R.txt sorts last with length 0 and is skipped when R classes are
            // written.
            if (lib.rtxt == null) lib.rtxt = "";
            for (Path x : lib.xml) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(x));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
            libs.add(lib);
        }
        // Runs only after every library has been scanned, so a file can use a macro defined in
        // another library.
        for (Lib lib : libs) for (Path x : lib.xml) Files.writeString(x, rewrite(x, Files.readString(x), macros));
        // List.sort is stable, so libraries with equally long R.txt keep the file-name order from
        // list; this order becomes the -S order given to aapt below.
        libs.sort(Comparator.comparingInt((Lib l) -> l.rtxt.length()).reversed());

        // android:lStar (API 31) is unknown to the API 29 framework: a tiny extra framework package declares it.
        Path ext = target.resolve("aapt-ext");
        deleteTree(ext);
        Files.createDirectories(ext.resolve("res/values"));
        // Package "android" places the new attribute in the framework namespace; the built apk
        // joins the main link as a second -I next to the framework.
        Files.writeString(ext.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(ext.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        // Has to finish before the main link, which includes ext.apk.
        run("aapt", "package", "-f", "-x", "-M", ext.resolve("AndroidManifest.xml").toString(), "-S", ext.resolve("res").toString(),
                "-I", framework.toString(), "-F", ext.resolve("ext.apk").toString());

        // The scratch folder is emptied each run; the symbols folder is kept and the link writes
        // its R.txt there.
        Path scratch = target.resolve("aapt-r"), symbols = target.resolve("aapt-symbols");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        Files.createDirectories(symbols);
        // aapt's own Java output goes to scratch, while the R sources used come from writeR; the
        // app's res is the first -S, so with aapt's left-to-right first match it overrides every
        // library, and --auto-add-overlay admits resources found only in later folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-I", ext.resolve("ext.apk").toString(),
                "-F", target.resolve("resources.ap_").toString(), "-m", "-J", scratch.toString(),
                "--output-text-symbols", symbols.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Lib lib : libs) {
            Path res = libRes.resolve(lib.name).resolve("res");
            // Libraries whose AAR has no res folder add no -S.
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        // Throws if aapt exits non-zero, after printing its output.
        run(cmd.toArray(new String[0]));

        // R classes: the app's from the merged symbols, each library's from its own R.txt with merged ids.
        String appPkg = "com.solririx.cutebackgroundsforgirls3d";
        // Symbols of the whole link, app and libraries together, keyed as parse builds them.
        Map<String, String> merged = parse(Files.readString(symbols.resolve("R.txt")));
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        // The app's R takes both names and values from the merged table, so it also holds every
        // library's resources.
        writeR(rDir, appPkg, merged, merged);
        // Libraries sharing a package merge into one R class; those without a package or R.txt, or
        // with the app's own package, are skipped so the app's R file is not overwritten.
        Map<String, Map<String, String>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            if (lib.pkg == null || lib.rtxt.isBlank() || lib.pkg.equals(appPkg)) continue;
            byPkg.computeIfAbsent(lib.pkg, k -> new TreeMap<>()).putAll(parse(lib.rtxt));
        }
        // Names come from the library's own R.txt, but each value is looked up in the merged
        // table, so its fields hold this link's ids; a name the link lacks becomes 0 or {}.
        for (var e : byPkg.entrySet()) writeR(rDir, e.getKey(), e.getValue(), merged);

        // Written into test-classes so it is on the test classpath; it points Robolectric at the
        // manifest, the linked apk and the app's package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    /**
     * name is the AAR file name without .aar, pkg the manifest package or null, rtxt the R.txt
     * text or "", xml the copied XML files.
     */
    static class Lib { String name, pkg, rtxt; List<Path> xml = new ArrayList<>(); }

    static String rewrite(Path file, String s, Map<String, String> macros) {
        // Macro definitions are removed, then each @macro/name reference is replaced by the body
        // text.
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (var m : macros.entrySet()) s = s.replace("@macro/" + m.getKey(), m.getValue());
        // Only files in values folders, e.g. values, values-night or values-v21.
        if (file.getParent().getFileName().toString().startsWith("values")) {
            // Turns <id name="x"/> into <item type="id" name="x"/>; the next line does the same
            // for an empty <id name="x"></id>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Redeclared framework attributes lose their format, e.g. <attr
            // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
            s = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(s)
                    .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            // A dimen whose value ends in %, e.g. <dimen name="w">50%</dimen>, becomes an item of
            // type dimen with format fraction.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        } else {
            // Outside values, every "@id/x" becomes "@+id/x", so the id is created even if no file
            // declares it.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s;
    }

    /** "type/name" -> value, from R.txt lines "int type name value" and "int[] styleable name { ... }". */
    static Map<String, String> parse(String rtxt) {
        // Insertion order follows R.txt; a repeated key keeps its first position and takes the
        // last value.
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : rtxt.split("\n")) {
            // At most four parts, so a styleable array value such as "{ 0x1, 0x2 }" stays whole in
            // p[3].
            String[] p = line.trim().split(" ", 4);
            // Blank or shorter lines are skipped.
            if (p.length < 4) continue;
            // "int string app_name 0x1" gives string/app_name, and "int[] styleable Foo { 0x1 }"
            // gives styleable/Foo[], which writeR declares as int[].
            m.put(p[1] + "/" + p[2] + (p[0].equals("int[]") ? "[]" : ""), p[3]);
        }
        return m;
    }

    static void writeR(Path dir, String pkg, Map<String, String> symbols, Map<String, String> values) throws IOException {
        // Nested classes come out sorted by type; fields within a type keep the order of symbols.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : symbols.keySet()) {
            boolean array = key.endsWith("[]");
            String k = array ? key.substring(0, key.length() - 2) : key;
            String type = k.substring(0, k.indexOf('/')), name = k.substring(k.indexOf('/') + 1);
            // Looked up with the full key, including any [] suffix.
            String v = values.get(key);
            if (v == null) v = array ? "{}" : "0";
            types.computeIfAbsent(type, t -> new StringBuilder())
                    .append("    public static ").append(array ? "int[] " : "int ").append(name).append(" = ").append(v).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var e : types.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        out.append("}\n");
        // Package dots become folders, e.g. a.b.c gives a/b/c/R.java under dir.
        Path f = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out.toString());
    }

    static void unpackClasses(Path aar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // && binds tighter than ||, so this takes classes.jar plus any jar under libs/.
                if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))
                    unpackJar(zip.getInputStream(e), into);
            }
        }
    }

    static void unpackJar(InputStream in, Path into) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                boolean service = n.startsWith("META-INF/services/");
                // META-INF content is skipped except service files and .kotlin_module files.
                if (n.startsWith("META-INF/") && !service && !n.endsWith(".kotlin_module")) continue;
                Path out = into.resolve(n);
                Files.createDirectories(out.getParent());
                // Reads only the current entry of the stream.
                byte[] data = jar.readAllBytes();
                // Service files from several jars are appended so every provider stays listed; any
                // other file with the same name is overwritten by the later jar.
                if (service && Files.exists(out)) Files.write(out, data, StandardOpenOption.APPEND);
                else Files.write(out, data);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder counts as no libraries; sorting keeps the order the same on every run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // A child path sorts after its parent, so the reversed order deletes contents before
            // their folder.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void run(String... cmd) throws Exception {
        // Errors are merged into the output stream; reading it to the end before waitFor keeps the
        // child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The message names only the program and its first argument, e.g. "aapt package
            // failed".
            throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed");
        }
    }
}
