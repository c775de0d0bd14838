import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (JDK only): unpacks each AAR that Maven resolved (target/aars-main.txt, aars-test.txt) —
 * its classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes), its res/
 * under target/aars — then links the app's and the AARs' resources with Debian's aapt into the R classes
 * (target/generated-sources/r) and the resource apk that Robolectric loads.
 * Usage: java tools/AndroidResources.java BASEDIR TARGETDIR
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> mainAars = list(target.resolve("aars-main.txt"));
        List<String> testAars = list(target.resolve("aars-test.txt"));
        testAars.removeAll(mainAars);
        Path aarDir = target.resolve("aars");
        List<Path> mainRes = new ArrayList<>(), testRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String aar : mainAars) unpack(Paths.get(aar), target.resolve("classes"), aarDir, mainRes, packages);
        Set<String> testPackages = new TreeSet<>(packages);
        for (String aar : testAars) unpack(Paths.get(aar), target.resolve("test-classes"), aarDir, testRes, testPackages);

        // R packages that the sources import but no AAR names (the app's own SDK parts)
        for (String line : Files.readAllLines(base.resolve("tools/r-packages.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) packages.add(line.trim());
        }
        // packages whose R.java stands in the tree keep it
        try (var files = Files.walk(base.resolve("src/main/java"))) {
            files.filter(p -> p.getFileName().toString().equals("R.java")).forEach(p -> {
                String rel = base.resolve("src/main/java").relativize(p.getParent()).toString();
                packages.remove(rel.replace(File.separatorChar, '.'));
            });
        }
        packages.remove("com.obnevo.cyviza");

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path genR = target.resolve("generated-sources/r");
        Files.createDirectories(genR);
        List<Path> res = new ArrayList<>();
        res.add(base.resolve("src/main/res"));
        res.addAll(mainRes);
        Path publicXml = target.resolve("public-res/values/public.xml");
        Files.createDirectories(publicXml.getParent());
        aapt(manifest, res, packages, genR, target.resolve("resources.ap_"), base, "-P", publicXml.toString());

        // Robolectric links the test-only AARs' activities (compose ui-test-manifest) from a test manifest
        String text = Files.readString(manifest);
        text = text.replace("</application>",
                "    <activity android:name=\"androidx.activity.ComponentActivity\" android:exported=\"true\"/>\n    </application>");
        Path testManifest = target.resolve("test-manifest/AndroidManifest.xml");
        Files.createDirectories(testManifest.getParent());
        Files.writeString(testManifest, text);
        res.addAll(testRes);
        // the ids the main build gave (public.xml) hold in the test apk too, so R matches it; the
        // drawables aapt split out of inline <aapt:attr> blocks (name_1, name_2...) are left out
        String pub = Files.readString(publicXml);
        pub = pub.replaceAll("(?m)^.*<public type=\"drawable\" name=\"[^\"]+_\\d+\" id=\"[^\"]+\" />\\R", "");
        // ids that layouts make with @+id are declared here too, or aapt finds them undefined
        StringBuilder ids = new StringBuilder();
        Matcher idm = Pattern.compile("<public type=\"id\" name=\"([^\"]+)\"").matcher(pub);
        while (idm.find()) ids.append("  <item type=\"id\" name=\"").append(idm.group(1)).append("\" />\n");
        pub = pub.replace("</resources>", ids + "</resources>");
        Files.writeString(publicXml, pub);
        res.add(0, publicXml.getParent().getParent());
        aapt(testManifest, res, Set.of(), null, target.resolve("resources-test.ap_"), base);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + testManifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources-test.ap_").toAbsolutePath() + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets").toAbsolutePath() + "\n"
                + "android_custom_package=com.obnevo.cyviza\n");
    }

    static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(s);
        return out;
    }

    static void unpack(Path aar, Path classes, Path aarDir, List<Path> resDirs, Set<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(name);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.startsWith("res/values") && n.endsWith(".xml")) data = aaptOne(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(dest, data);
                }
            }
        }
        if (Files.isDirectory(out.resolve("res")) && Files.list(out.resolve("res")).findAny().isPresent()) {
            resDirs.add(out.resolve("res"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
    }

    /** aapt v1 reads neither of two aapt2 forms in AAR values files. */
    static String aaptOne(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        Matcher m = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
            Path dest = classes.resolve(e.getName()).normalize();
            if (!dest.startsWith(classes)) continue;
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void aapt(Path manifest, List<Path> res, Set<String> packages, Path genR, Path apk, Path base, String... extra) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-F", apk.toString(), "-I", framework(base)));
        cmd.addAll(List.of(extra));
        if (genR != null) cmd.addAll(List.of("-m", "-J", genR.toString()));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        for (Path r : res) if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    /** AppCompat and core link attributes (android:lStar) of API 31+, which Debian's framework-res.apk
     *  (API 29) lacks: the android-all 14 jar that Maven copies to target/framework holds them. */
    static String framework(Path base) throws IOException {
        try (var files = Files.list(base.resolve("target/framework"))) {
            return files.findFirst().orElseThrow().toString();
        }
    }
}
