/*
 * Android part of the Maven build, run by exec-maven-plugin in generate-sources as
 *     java tools/AndroidBuild.java key=value ...
 * (JDK 11+ single-file source launch: no compile step, no dependencies).
 *
 * Input: two lists of AAR files written by maven-dependency-plugin:build-classpath
 * (main AARs and test-only AARs, in Maven's resolution order).
 * It:
 *  1. unzips every AAR into aarDir/<file name>/ (once per AAR version) and fixes its
 *     res/ for Debian's aapt 1 (AAPT2-only syntax: <id>, <macro>, % dimens,
 *     format= on android: attrs in declare-styleable);
 *  2. unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs
 *     into target/test-classes), so kotlinc, javac and surefire see them;
 *  3. writes an overlay declaring every @id/ used anywhere (aapt 1 needs an id
 *     declared before a forward @id/ reference);
 *  4. builds a small stub "android" package (aapt -x) holding framework resources
 *     that newer libraries use but Debian's framework-res.apk (API 29) lacks
 *     (android:attr/lStar, android:color/system_*), with their real public ids
 *     read from android.R in the android-all jar;
 *  5. runs aapt package: resource apk (for Robolectric) + R.txt;
 *  6. writes R.java for the app package (all symbols) and for every library
 *     package that has resources (the symbols of its own R.txt, ids from the app's).
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static Map<String, String> opt = new LinkedHashMap<>();

    static String o(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    static void log(String s) { System.out.println("[android-build] " + s); }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path aarList = Paths.get(o("aarList")), testAarList = Paths.get(o("testAarList"));
        Path aarDir = Paths.get(o("aarDir")), classes = Paths.get(o("classes")), testClasses = Paths.get(o("testClasses"));
        Path out = Paths.get(o("out")), genApp = Paths.get(o("genApp")), genLibs = Paths.get(o("genLibs"));
        Path manifest = Paths.get(o("manifest")), appRes = Paths.get(o("res")), assets = Paths.get(o("assets"));
        Path framework = Paths.get(o("frameworkRes")), androidJar = Paths.get(o("androidJar"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        if (!Files.isRegularFile(framework))
            throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");
        try {
            new ProcessBuilder(aapt, "version").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException e) {
            throw new IllegalStateException("'" + aapt + "' not found: apt-get install aapt android-framework-res", e);
        }
        Files.createDirectories(out);

        // 1 + 2: AARs
        List<Path> aars = readList(aarList), testAars = new ArrayList<>(readList(testAarList));
        testAars.removeAll(aars); // the test list holds the main AARs too
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) unpacked.add(unpack(aar, aarDir));
        List<Path> unpackedTest = new ArrayList<>();
        for (Path aar : testAars) unpackedTest.add(unpack(aar, aarDir));
        int n = 0;
        for (Path d : unpacked) n += extractClasses(d, classes);
        for (Path d : unpackedTest) n += extractClasses(d, testClasses);
        log(aars.size() + " AARs (+" + testAars.size() + " test-only) unpacked, " + n + " class-path entries extracted");

        // resource dirs: app first (highest precedence), then libraries in Maven's order
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        Map<Path, String> libPackages = new LinkedHashMap<>();
        for (Path d : unpacked) {
            Path res = d.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
                String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
                if (pkg != null) libPackages.put(d, pkg);
            }
        }

        // 3: ids overlay
        Path idsRes = out.resolve("ids-res");
        writeIdsOverlay(resDirs, idsRes);
        resDirs.add(idsRes);

        // 4: framework stub
        Path stubApk = buildFrameworkStub(resDirs, framework, androidJar, out, aapt);

        // 5: aapt
        Path aaptGen = out.resolve("aapt-gen");
        deleteTree(aaptGen);
        Files.createDirectories(aaptGen);
        Path apk = out.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // assets: the app's, then each AAR's (the app's win), merged as the Android build does
        Path mergedAssets = out.resolve("assets");
        deleteTree(mergedAssets);
        List<Path> assetDirs = new ArrayList<>(List.of(assets));
        for (Path d : unpacked) assetDirs.add(d.resolve("assets"));
        for (Path a : assetDirs) {
            if (!Files.isDirectory(a)) continue;
            try (Stream<Path> s = Files.walk(a)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = mergedAssets.resolve(a.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (!Files.exists(t)) Files.copy(f, t);
                }
            }
        }
        if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
        if (stubApk != null) { cmd.add("-I"); cmd.add(stubApk.toString()); } // stub first: its type sizes win
        cmd.add("-I"); cmd.add(framework.toString());
        cmd.addAll(List.of("-J", aaptGen.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, out.resolve("aapt.log"));

        // 6: R classes
        String appPkg = manifestPackage(manifest);
        List<String[]> symbols = readRTxt(out.resolve("R.txt"));
        deleteTree(genApp);
        deleteTree(genLibs);
        writeR(genApp, appPkg, symbols, null);
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Map.Entry<Path, String> e : libPackages.entrySet()) {
            if (!done.add(e.getValue())) continue;
            Path libRTxt = e.getKey().resolve("R.txt");
            Set<String> keep = null;
            if (Files.isRegularFile(libRTxt)) {
                keep = new HashSet<>();
                for (String[] s : readRTxt(libRTxt)) keep.add(s[1] + " " + s[2]);
            }
            writeR(genLibs, e.getValue(), symbols, keep);
        }
        log("aapt ok: " + apk + ", R for " + done.size() + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> readList(Path f) throws IOException {
        if (!Files.isRegularFile(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
                .map(Paths::get).collect(Collectors.toList());
    }

    static Path unpack(Path aar, Path aarDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        String sig = Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " v2";
        if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(sig)) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(aar, dir, null);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) fixResources(res);
        Files.writeString(stamp, sig);
        return dir;
    }

    static int extractClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs))
            try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        int n = 0;
        for (Path j : jars) n += unzip(j, dest, e -> !e.equalsIgnoreCase("META-INF/MANIFEST.MF"));
        return n;
    }

    interface NameFilter { boolean accept(String entry); }

    static int unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        int n = 0;
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory()) continue;
                if (filter != null && !filter.accept(e.getName())) continue;
                Path t = root.resolve(e.getName()).normalize();
                if (!t.startsWith(root)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------- AAPT2-only syntax -> aapt 1

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b([^>]*?)\\bname=\"(android:[^\"]+)\"([^>]*?)(/?)>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void fixResources(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new LinkedHashMap<>();
        for (Path p : xmls) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            text.put(p, t);
            if (p.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO_DEF.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String t = e.getValue(), orig = t;
            boolean values = e.getKey().getParent().getFileName().toString().startsWith("values");
            if (values) {
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = replace(ANDROID_ATTR_WITH_FORMAT, t, m ->
                        "<attr" + FORMAT.matcher(m.group(1)).replaceAll("") + "name=\"" + m.group(2) + "\""
                                + FORMAT.matcher(m.group(3)).replaceAll("") + m.group(4) + ">");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                t = MACRO_DEF.matcher(t).replaceAll("");
            }
            if (!macros.isEmpty()) {
                for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                    t = replace(MACRO_REF, t, m -> macros.getOrDefault(m.group(1), m.group(0)));
            }
            if (!t.equals(orig)) Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        }
    }

    interface Repl { String apply(Matcher m); }

    static String replace(Pattern p, String s, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // --------------------------------------------------------------- ids overlay

    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    static void writeIdsOverlay(List<Path> resDirs, Path idsRes) throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        for (Path r : resDirs) for (Path p : xmlFiles(r)) {
            Matcher m = ID_REF.matcher(Files.readString(p, StandardCharsets.UTF_8));
            while (m.find()) ids.add(m.group(1));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Path f = idsRes.resolve("values/ids.xml");
        Files.createDirectories(f.getParent());
        writeIfChanged(f, sb.toString());
    }

    // ------------------------------------------------------------ framework stub

    static final Pattern[] FW_REFS = {
            Pattern.compile("\\bandroid:([A-Za-z0-9_]+)\\s*="),                  // attribute in a layout/drawable
            Pattern.compile("name=\"android:([A-Za-z0-9_]+)\""),                 // style item / styleable attr
            Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)"),            // theme attribute
    };
    static final Pattern FW_TYPED_REF = Pattern.compile("@\\*?android:([a-z]+)/([A-Za-z0-9_.]+)");
    static final Pattern FW_PARENT = Pattern.compile("parent=\"(?:@android:style/|android:)([A-Za-z0-9_.]+)\"");
    static final Pattern DUMP_SPEC = Pattern.compile("spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) android:([a-z]+)/([^:\\s]+)");
    static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

    static Path buildFrameworkStub(List<Path> resDirs, Path framework, Path androidJar, Path out, String aapt) throws Exception {
        TreeSet<String> used = new TreeSet<>();
        for (Path r : resDirs) for (Path p : xmlFiles(r)) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            for (Pattern pat : FW_REFS) { Matcher m = pat.matcher(t); while (m.find()) used.add("attr/" + m.group(1)); }
            Matcher m = FW_TYPED_REF.matcher(t);
            while (m.find()) used.add(m.group(1) + "/" + m.group(2));
            m = FW_PARENT.matcher(t);
            while (m.find()) used.add("style/" + m.group(1));
        }
        // what Debian's framework-res.apk has, and how many entries each of its types has
        Path dumpFile = out.resolve("framework-res.dump");
        if (!Files.isRegularFile(dumpFile) || Files.getLastModifiedTime(dumpFile).compareTo(Files.getLastModifiedTime(framework)) < 0)
            run(List.of(aapt, "dump", "resources", framework.toString()), dumpFile);
        Set<String> have = new HashSet<>();
        Map<String, Integer> typeCount = new HashMap<>();
        try (BufferedReader br = Files.newBufferedReader(dumpFile)) {
            for (String line; (line = br.readLine()) != null; ) {
                Matcher m = DUMP_SPEC.matcher(line);
                if (!m.find()) continue;
                have.add(m.group(3) + "/" + m.group(4));
                typeCount.merge(m.group(3), Integer.parseInt(m.group(2), 16) + 1, Math::max);
            }
        }
        List<String> missing = used.stream().filter(s -> !have.contains(s)).collect(Collectors.toList());
        Path stubDir = out.resolve("framework-stub");
        Path stubApk = out.resolve("framework-stub.apk");
        if (missing.isEmpty()) { deleteTree(stubDir); Files.deleteIfExists(stubApk); return null; }

        StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
        Map<String, Integer> maxIndex = new TreeMap<>(), typeIds = new TreeMap<>();
        List<String> unknown = new ArrayList<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidJar.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (String s : missing) {
                String type = s.substring(0, s.indexOf('/')), name = s.substring(s.indexOf('/') + 1);
                Integer id = publicId(cl, type, name);
                String def = definition(type, name);
                if (id == null || def == null) { unknown.add(s); continue; }
                defs.append("  ").append(def).append('\n');
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                maxIndex.merge(type, id & 0xffff, Math::max);
                typeIds.put(type, (id >> 16) & 0xff);
            }
        }
        if (!unknown.isEmpty())
            log("WARNING: framework resources neither in " + framework.getFileName() + " nor stubbable: " + unknown);
        if (maxIndex.isEmpty()) return null;
        // A package group (framework-res + stub, both 0x01) takes each type's entry count from the
        // first package loaded (the stub): pad the stub's types to outgrow framework-res's.
        for (Map.Entry<String, Integer> e : maxIndex.entrySet()) {
            int fw = typeCount.getOrDefault(e.getKey(), 0);
            if (e.getValue() + 1 < fw) {
                String padName = "zz_stub_padding";
                defs.append("  ").append(definition(e.getKey(), padName)).append('\n');
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x01%02x%04x\"/>%n", e.getKey(), padName,
                        typeIds.get(e.getKey()), fw));
            }
        }
        String values = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + defs + pub + "</resources>\n";
        Path valuesFile = stubDir.resolve("res/values/values.xml");
        Files.createDirectories(valuesFile.getParent());
        boolean changed = writeIfChanged(valuesFile, values);
        writeIfChanged(stubDir.resolve("AndroidManifest.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        if (changed || !Files.isRegularFile(stubApk)) {
            run(List.of(aapt, "package", "-f", "-x", "-M", stubDir.resolve("AndroidManifest.xml").toString(),
                    "-S", stubDir.resolve("res").toString(), "-F", stubApk.toString()), out.resolve("framework-stub.log"));
        }
        log("framework stub for " + (missing.size() - unknown.size()) + " resources missing from " + framework.getFileName());
        return stubApk;
    }

    static Integer publicId(ClassLoader cl, String type, String name) {
        try {
            Class<?> c = Class.forName("android.R$" + type, false, cl);
            return c.getField(name.replace('.', '_')).getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\" format=\"" + ATTR_FORMATS.getOrDefault(name,
                    "reference|color|dimension|float|integer|boolean|string|fraction") + "\"/>";
            case "color": return "<color name=\"" + name + "\">#ff000000</color>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            default: return null;
        }
    }

    // ---------------------------------------------------------------- R classes

    static List<String[]> readRTxt(Path f) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.split(" ", 4);   // int|int[]  type  name  value
            if (p.length == 4) out.add(p);
        }
        return out;
    }

    static void writeR(Path genRoot, String pkg, List<String[]> symbols, Set<String> keep) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String[] s : symbols) {
            if (keep != null && !keep.contains(s[1] + " " + s[2])) continue;
            StringBuilder b = byType.computeIfAbsent(s[1], k -> new StringBuilder());
            String value = s[3].trim();
            if (s[0].equals("int[]")) value = value.replace("{", "{ ").replace("}", " }");
            b.append("        public static final ").append(s[0]).append(' ').append(s[2].replace('.', '_'))
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AndroidBuild.java from aapt's R.txt. Do not edit. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            sb.append("\n    public static final class ").append(e.getKey()).append(" {\n        private ")
                    .append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
        }
        sb.append("}\n");
        Path f = genRoot.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd, Path logFile) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            List<String> lines = Files.readAllLines(logFile);
            lines.stream().filter(l -> !l.startsWith("ResourceType W")).limit(60).forEach(l -> System.err.println("  " + l));
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), full log: " + logFile);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    static boolean writeIfChanged(Path f, String content) throws IOException {
        if (Files.isRegularFile(f) && Files.readString(f).equals(content)) return false;
        Files.createDirectories(f.getParent());
        Files.writeString(f, content);
        return true;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
