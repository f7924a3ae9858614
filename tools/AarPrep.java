// Build step run by Maven (see pom.xml): puts the AARs' classes where javac and surefire look, links the app's and
// the libraries' resources with aapt, writes the R classes and Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Prepares compiled Android library archives and their resources so plain javac and Robolectric
 * tests can use them. main reads the classpath lists of AARs, unpacks their jars into the class
 * output directories, and extracts each main AAR's res folder, R.txt and package name; a stamp
 * file lets a rerun with unchanged lists skip the unpacking. It then runs aapt over the app's and
 * libraries' resources to produce resources.ap_ and one merged R.txt. Per-library R.java files are
 * written from that merged file, so every R class shares the linked IDs, and a properties file
 * tells Robolectric where the resource package and manifest are.
 */
public class AarPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Prefix renames applied in order by rewrite, so the specific ViewPager entry must precede the
     * general v4/view/ prefix, which would otherwise turn it into androidx/core/view/ViewPager;
     * the same holds for the v4/widget pair.
     */
    static final String[][] SUPPORT = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/widget/ListViewCompat", "androidx/core/widget/ListViewCompat"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/graphics/", "androidx/core/graphics/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        List<String> aars = list(target.resolve("aars.txt")), testAars = list(target.resolve("test-aars.txt"));
        // Test-only AARs keep just the entries not already in the main list, so each archive is
        // unpacked once; test AARs get classes only, no resources.
        testAars.removeAll(aars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes"), libRes = target.resolve("aar-res");
        Path stamp = target.resolve("aar-prep.stamp");
        String key = String.join(";", aars) + "|" + String.join(";", testAars);
        Map<String, Path> rTxt = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        // When fresh, the resource folders and R.txt files left by the previous run are still
        // collected below, only the unpacking is skipped.
        boolean fresh = Files.exists(stamp) && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(key);
        for (String aar : aars) {
            // A path such as /repo/foo-1.0.aar gives aar-res/foo-1.0.
            Path out = libRes.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            if (!fresh) unpack(aar, classes, out);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            if (Files.exists(out.resolve("R.txt")) && Files.exists(out.resolve("package"))) {
                rTxt.put(new String(Files.readAllBytes(out.resolve("package")), StandardCharsets.UTF_8) + "|" + out, out.resolve("R.txt"));
            }
        }
        if (!fresh) for (String aar : testAars) unpack(aar, testClasses, null);
        // Written only after unpacking finishes, so an exception above leaves the stamp unchanged.
        Files.write(stamp, key.getBytes(StandardCharsets.UTF_8));

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "--output-text-symbols", target.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        // Maps, for example, "id tvTitle" to its whole line from the linked output, which supplies
        // the final value for every library R class.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) merged.put(symbol(line), line);
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Map.Entry<String, Path> e : rTxt.entrySet()) {
            Set<String> lines = byPackage.computeIfAbsent(e.getKey().split("\\|")[0], k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(e.getValue())) lines.add(symbol(line));
        }
        // No library-derived R.java is written for this package.
        byPackage.remove("mifun.facai.hunxin");
        // This package gets an R holding only id tvTitle, taken from the merged values; if the
        // merged file lacks it, the class has no members.
        byPackage.put("stark.common.api", new LinkedHashSet<>(Collections.singletonList("id tvTitle")));
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), merged);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_resource_apk=" + target.resolve("resources.ap_") + "\nandroid_merged_manifest="
                + base.resolve("src/main/AndroidManifest.xml") + "\nandroid_custom_package=mifun.facai.hunxin\n").getBytes(StandardCharsets.UTF_8));
    }

    static List<String> list(Path file) throws IOException {
        String s = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim() : "";
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    /** "int[] styleable X {..}" and "int styleable X_a 1" both key as "styleable X..." */
    static String symbol(String line) {
        String[] f = line.split(" ", 4);
        // Lines with fewer than three fields, such as blank ones, key as the empty string.
        return f.length < 3 ? "" : f[1] + " " + f[2];
    }

    /**
     * Symbols absent from the merged file are skipped. A line "int id tvTitle 0x7f080001" becomes
     * "public static int tvTitle = 0x7f080001;" inside class id, and "int[] styleable X { 0x1, 0x2
     * }" becomes an int[] field initialised with that brace list; TreeMap sorts the inner classes
     * by type name.
     */
    static void writeR(Path gen, String pkg, Set<String> symbols, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String s : symbols) {
            String line = merged.get(s);
            if (line == null) continue;
            String[] f = line.split(" ", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(f[0]).append(' ')
                    .append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    static void unpack(String aar, Path classes, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), classes, aar);
                } else if (out != null && n.startsWith("res/")) {
                    Matcher v = Pattern.compile("-v(\\d+)/").matcher(n);
                    // Folders with an API qualifier above 29 are dropped: res/values-v31/ is
                    // skipped, res/layout-v21/ is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    byte[] data = readAll(zip.getInputStream(e));
                    if (n.endsWith(".xml")) data = fixXml(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    write(out.resolve(n), data);
                } else if (out != null && n.equals("R.txt")) {
                    write(out.resolve(n), readAll(zip.getInputStream(e)));
                } else if (out != null && n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(readAll(zip.getInputStream(e)), StandardCharsets.UTF_8));
                    if (m.find()) write(out.resolve("package"), m.group(1).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    static String fixXml(String name, String s) {
        Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (attr.find()) attr.appendReplacement(sb, Matcher.quoteReplacement(attr.group().replaceAll(" format=\"[^\"]*\"", "")));
        // Rewrites <id name="x"/> as an id item, and <dimen name="w">50%</dimen> as a
        // fraction-formatted dimen item.
        s = attr.appendTail(sb).toString().replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>");
        // In layouts, @+id/ creates the ID if no other file declares it.
        return name.contains("/layout") ? s.replace("\"@id/", "\"@+id/") : s;
    }

    static void unjar(InputStream in, Path classes, String from) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/")) continue;
            byte[] data = readAll(jar);
            // ISO_8859_1 maps each byte to one char, so the substring test matches the raw class
            // bytes; only classes from scwang90 archives are rewritten.
            if (from.contains("scwang90") && n.endsWith(".class") && new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                data = rewrite(data, n);
            }
            write(classes.resolve(n), data);
        }
    }

    /** Renames support-library class names in a class file's constant pool to their androidx names. */
    static byte[] rewrite(byte[] data, String name) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the four-byte magic and the minor and major version shorts unchanged.
        out.writeLong(in.readLong());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count minus one.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // readUTF reads a two-byte length and modified UTF-8, the same encoding class
                // files use, and writeUTF writes the new length back.
                String s = in.readUTF();
                for (String[] m : SUPPORT) s = s.replace(m[0], m[1]);
                if (s.contains("android/support/")) System.err.println("AarPrep: left in " + name + ": " + s);
                out.writeUTF(s);
            } else {
                // Long and Double take 8 bytes, MethodHandle 3, Class, String, MethodType, Module
                // and Package 2, the rest 4.
                int len = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
                byte[] b = new byte[len];
                in.readFully(b);
                out.write(b);
                // Long and Double occupy two pool slots, so the index skips one.
                if (tag == 5 || tag == 6) i++;
            }
        }
        // Everything after the pool is copied as is; entry indices are unchanged because only UTF8
        // texts were replaced.
        out.write(readAll(in));
        return bytes.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until end of stream; an empty stream gives an empty array.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void write(Path file, byte[] data) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }
}
