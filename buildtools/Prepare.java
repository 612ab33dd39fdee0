// Build step run by Maven (exec-maven-plugin) before compiling, JDK only:
//  1. copies src/main/java into target/app-src, leaving out the files listed in excluded-sources.txt
//     (files of the first commit that do not compile yet);
//  2. unpacks each AAR dependency (in Maven's resolution order, target/aars.txt): its classes.jar and
//     libs/*.jar into target/classes, its res/ into target/aar/<name>/res;
//  3. runs aapt v1 to make R for the app and for every library package with resources, and the
//     resource package that Robolectric loads (target/app.ap_, named in test_config.properties);
//  4. compiles the native-library stand-ins in stubs/native with the machine's C compiler into target/native.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Project root and its target directory, shared by every helper. Both stay null until main assigns
 * them, so main must set them before calling any other method here.
 */
public class Prepare {
    static Path base, target;

    /**
     * args[0] is the project root and args[1] is the framework resource package that aapt links
     * against with -I. The steps run in a fixed order: sources are copied first, then libraries
     * are unpacked, then aapt runs, then the test config is written, and native compilation runs
     * last.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        target = base.resolve("target");
        copySources();
        // Packages whose R classes the app's code names besides its own and the libraries'.
        List<String> packages = new ArrayList<>(Arrays.asList("com.instabug.all", "com.instabug.survey",
                "me.point.one.resource"));
        List<Path> resDirs = new ArrayList<>();
        // aars.txt holds AAR paths joined by the platform path separator. Trimming drops a
        // trailing newline. An empty file needs its own check, because splitting an empty string
        // yields one empty path.
        String aars = new String(Files.readAllBytes(target.resolve("aars.txt"))).trim();
        Path classes = Files.createDirectories(target.resolve("classes"));
        for (String aar : aars.isEmpty() ? new String[0] : aars.split(File.pathSeparator)) {
            // For example, ".../foo-1.0.aar" becomes "foo-1.0", so that library unpacks into
            // target/aar/foo-1.0.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            unpackAar(Paths.get(aar), out, classes);
            Path res = out.resolve("res");
            // Only libraries that have a res directory add an -S directory and an R package. A
            // package already listed is skipped, so each appears once in --extra-packages.
            if (Files.isDirectory(res)) {
                resDirs.add(res);
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        Path r = Files.createDirectories(target.resolve("generated-sources/r"));
        // -f overwrites earlier output. -m creates package directories under -J.
        // --auto-add-overlay lets the later -S directories add resources that the app's own res
        // lacks. The app's res is given first, followed by the libraries in aars.txt order.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        Path assets = base.resolve("src/main/assets");
        // Assets are optional and are packed into app.ap_ only when the directory exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(Arrays.asList("-I", frameworkRes, "-J", r.toString(),
                "-F", target.resolve("app.ap_").toString()));
        // aapt takes the extra packages as one colon-joined list and writes an R class for each of
        // them besides the manifest's package.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's output to the build log. A nonzero exit throws, so no test config
        // is written for a failed resource build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The file goes under target/test-classes so that it is on the test classpath as
        // com/android/tools/test_config.properties. It names the manifest, the app.ap_ just built,
        // and the package used for R.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"))
                .resolve("test_config.properties");
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("app.ap_"),
                "android_custom_package=com.lorrizo.buddy"));
        compileNative();
    }

    /**
     * Each stubs/native/X.c becomes target/native/libX.so, with the JDK's include and
     * include/linux directories on the header path. target/native is created even when there is no
     * stubs directory, in which case the method returns without compiling anything.
     */
    static void compileNative() throws Exception {
        Path dir = base.resolve("stubs/native"), out = Files.createDirectories(target.resolve("native"));
        if (!Files.isDirectory(dir)) return;
        Path jdk = Paths.get(System.getProperty("java.home"));
        try (var files = Files.list(dir)) {
            // Casting the stream's iterator to Iterable lets a plain for loop run over a stream
            // that the try block closes. The first failed compile stops the loop with an
            // exception.
            for (Path c : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".c"))::iterator) {
                // For example, "foo.c" gives "libfoo.so".
                String lib = "lib" + c.getFileName().toString().replaceAll("\\.c$", "") + ".so";
                Process p = new ProcessBuilder("cc", "-shared", "-fPIC", "-O2",
                        "-I", jdk.resolve("include").toString(), "-I", jdk.resolve("include/linux").toString(),
                        "-o", out.resolve(lib).toString(), c.toString()).inheritIO().start();
                if (p.waitFor() != 0) throw new IllegalStateException("cc failed on " + c);
            }
        }
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        Set<String> excluded = new HashSet<>();
        List<String> dirs = new ArrayList<>();
        Path list = base.resolve("excluded-sources.txt");
        // In the exclusion file, blank lines and lines starting with "#" are skipped. A line
        // ending in "/" is a directory prefix; any other line is an exact path relative to
        // src/main/java, written with "/". A missing file excludes nothing.
        if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.endsWith("/")) dirs.add(line); else excluded.add(line);
        }
        // target/app-src is rebuilt from empty, so files deleted or newly excluded do not linger.
        // Files.copy without REPLACE_EXISTING would also throw on a file that is already there.
        deleteTree(out);
        try (var walk = Files.walk(src)) {
            for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Turning separators into "/" lets list entries match on any OS, for example
                // "com/x/A.java".
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // The prefix test is plain string matching, so "com/x/" excludes "com/x/y/B.java".
                if (excluded.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) continue;
                // Only Java and Kotlin sources are copied; every other file in the tree is left
                // out.
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse path order puts "a/b/c" before "a/b" before "a", so each directory is
            // emptied before its own delete. The boolean result of File.delete is not checked.
            walk.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        // Clearing this library's folder first drops res files left from an earlier run. The
        // shared classes directory is not cleared.
        deleteTree(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Every library's jars unpack into the one classes directory. unpackJar replaces
                // existing files, so for a class path found in two jars, the last one in aars.txt
                // order is the one kept.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only values XML is rewritten, as plain text: <id name="x"/> becomes <item
                    // type="id" name="x"/>.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) {
                        // aapt v1 rejects bare <id name="x"/> in values
                        data = new String(data, "UTF-8").replaceAll("<id name=", "<item type=\"id\" name=")
                                .getBytes("UTF-8");
                    }
                    Files.write(dest, data);
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // META-INF is skipped except for .kotlin_module files, which the Kotlin compiler reads
            // from the classpath. Skipping the rest also stops each jar's MANIFEST.MF from
            // overwriting the others.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            // Files.copy reads the ZipInputStream only up to the end of the current entry, so the
            // loop can then move on to the next entry.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The method returns the first package="..." attribute in the text, for example
        // "com.example.lib". It returns null when there is no manifest or no match.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        return m.find() ? m.group(1) : null;
    }
}
