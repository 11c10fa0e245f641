/*
 * Turns the AAR lists in target/aars-main.txt and target/aars-test.txt into class directories,
 * patched resource folders and aapt outputs, then rebuilds the parcelize plugin jar and the signed
 * music module APK. main runs the steps in a fixed order: unpack and fixResources run only when
 * the stamp of both lists has changed, and they leave target/aar-res and target/aar-packages.txt
 * behind. Every run reads those two back for aapt. The steps share no state but the target
 * directory, and each external tool runs as a child process whose failure stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, JDK only, run from the project root by the pom:
 * unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes),
 * copies the libraries' resources into a form Debian's aapt (API 29) reads, runs aapt to make
 * R classes and target/resources.ap_, and rewrites the Kotlin parcelize plugin jar for the
 * (non-embeddable) compiler that kotlin-maven-plugin runs.
 * Argument: the framework-res.apk aapt builds against.
 */
public class AndroidBuild {
    /**
     * Relative path, so the tool must start in the project root, as the class comment says.
     */
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        List<Path> main = list("aars-main.txt"), test = list("aars-test.txt");
        // The stamp is the printed form of both lists, so any added, removed or reordered AAR
        // forces a fresh unpack.
        String stamp = main + "|" + test;
        Path stampFile = TARGET.resolve("aars.stamp");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
            // Cleared so resource folders of AARs dropped from the list do not linger; the classes
            // directories are not cleared.
            deleteTree(TARGET.resolve("aar-res"));
            Map<String, String> macros = new HashMap<>();
            int index = 0;
            for (Path aar : main) {
                // The zero-padded index makes the name sort at 402 follow list order, e.g. 03-x
                // sorts before 10-y; aapt gives earlier -S folders precedence, so this order
                // matters.
                String name = String.format("%02d-%s", index++, aar.getFileName().toString().replace(".aar", ""));
                unpack(aar, TARGET.resolve("classes"), TARGET.resolve("aar-res").resolve(name), macros, packages);
            }
            for (Path aar : test) {
                // An AAR in both lists is already in main classes; test-only AARs get no resource
                // folder and no package entry, since both arguments are null.
                if (!main.contains(aar)) unpack(aar, TARGET.resolve("test-classes"), null, macros, null);
            }
            // Runs after every AAR is unpacked, because a macro defined in one library can be used
            // in another.
            fixResources(TARGET.resolve("aar-res"), macros);
            Files.writeString(TARGET.resolve("aar-packages.txt"), String.join(":", packages));
            Files.writeString(stampFile, stamp);
        }
        // Read back from the file so a run that skips unpacking still has the package list.
        packages = Arrays.asList(Files.readString(TARGET.resolve("aar-packages.txt")).split(":"));
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(TARGET.resolve("aar-res"))) {
            for (Path d : dirs) resDirs.add(d);
        }
        // Directory stream order is unspecified, so the folders are sorted by their index prefix.
        Collections.sort(resDirs);
        aapt(args[0], resDirs, packages);
        rewriteParcelize();
        musicModule(args[0]);
    }

    /**
     * The on-demand module "musicmodule" (src/musicmodule: a manifest with split="musicmodule", no code, and the
     * three music tracks as assets): packed by aapt into target/musicmodule.apk, signed with APK Signature Scheme v2
     * (Play's SplitCompat checks it against the app's certificate) by Debian's apksigner with tools/musicmodule.jks,
     * and copied where the fake split-install manager (stubs/l1/a_2.java) finds split APKs by file name
     * (MODULE.apk): ${java.io.tmpdir}/cardsgame-local_testing/musicmodule.apk.
     */
    static void musicModule(String framework) throws Exception {
        Path apk = TARGET.resolve("musicmodule.apk");
        run("aapt", "package", "-f", "-M", "src/musicmodule/AndroidManifest.xml", "-I", framework,
                "-A", "src/musicmodule/assets", "-F", apk.toString());
        // v1 and v4 signing are switched off, so the APK carries only the signing-block scheme the
        // method comment names.
        run("apksigner", "sign", "--ks", "tools/musicmodule.jks", "--ks-pass", "pass:android", "--min-sdk-version",
                "24", "--v1-signing-enabled", "false", "--v4-signing-enabled", "false", apk.toString());
        Path dir = Paths.get(System.getProperty("java.io.tmpdir"), "cardsgame-local_testing");
        Files.createDirectories(dir);
        // The temporary file sits in the target directory itself, so the move at 425 stays on one
        // file system where ATOMIC_MOVE can work and no reader sees a half-copied musicmodule.apk.
        Path part = Files.createTempFile(dir, "musicmodule", ".part");
        Files.copy(apk, part, StandardCopyOption.REPLACE_EXISTING);
        Files.move(part, dir.resolve("musicmodule.apk"), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends the tool's output to the build log; a non-zero exit stops the build with
        // the tool's name.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException(cmd[0] + " failed");
    }

    static List<Path> list(String file) throws IOException {
        // trim drops the trailing newline, and an empty file gives an empty list rather than one
        // empty path.
        String text = Files.readString(TARGET.resolve(file)).trim();
        List<Path> out = new ArrayList<>();
        // Split on the platform path separator, ':' on Unix and ';' on Windows.
        if (!text.isEmpty()) for (String p : text.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    /** Unpacks classes.jar and libs/*.jar into classesDir, and res/ into resDir. */
    static void unpack(Path aar, Path classesDir, Path resDir, Map<String, String> macros, List<String> packages)
            throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // pkg doubles as a flag: it becomes non-null only when classes.jar yields at least one
            // file, and only then is the manifest package looked up.
            String pkg = null;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Jars under libs/ are unpacked too but do not set the flag.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    boolean hasR = unzipJar(zip.getInputStream(e), classesDir);
                    if (n.equals("classes.jar") && hasR) pkg = "";
                } else if (resDir != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = resDir.resolve(n.substring(4));
                    // The parent name is the res subfolder, e.g. res/values-v31/values.xml is
                    // judged by values-v31.
                    if (skippedQualifier(out.getParent().getFileName().toString())) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // packages is null for test-only AARs, so they are never added to the R package list.
            if (packages != null && pkg != null) {
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(),
                        StandardCharsets.UTF_8);
                // Takes the first package attribute found by regex in the raw manifest text rather
                // than parsing the XML.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && hasRClass(zip, m.group(1))) packages.add(m.group(1));
            }
        }
    }

    static boolean hasRClass(ZipFile aar, String pkg) throws IOException {
        // E.g. androidx.core gives androidx/core/R$, which matches androidx/core/R$id.class.
        String prefix = pkg.replace('.', '/') + "/R$";
        try (ZipInputStream in = new ZipInputStream(aar.getInputStream(aar.getEntry("classes.jar")))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().startsWith(prefix) || e.getName().equals(pkg.replace('.', '/') + "/R.class")) return true;
            }
        }
        // Library code reads its R fields through classes that the AAR does not ship; check references.
        try (ZipInputStream in = new ZipInputStream(aar.getInputStream(aar.getEntry("classes.jar")))) {
            // The prefix is searched in raw class bytes, where constant-pool class names are
            // stored as modified UTF-8, the same bytes as UTF-8 for these ASCII names; the stream
            // is reopened because the first pass consumed it.
            byte[] needle = prefix.getBytes(StandardCharsets.UTF_8);
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // readAllBytes reads only the current entry, so each class is scanned separately.
                if (e.getName().endsWith(".class") && indexOf(in.readAllBytes(), needle) >= 0) return true;
            }
        }
        return false;
    }

    static int indexOf(byte[] data, byte[] needle) {
        // Brute-force scan from every start position; if the needle is longer than the data the
        // loop never runs and -1 comes back. E.g. "abcR$x" with needle "R$" gives 3.
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static boolean unzipJar(InputStream raw, Path dir) throws IOException {
        boolean any = false;
        ZipInputStream in = new ZipInputStream(raw);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Reads as isDirectory or (META-INF and not services and not .kotlin_module): service
            // files and Kotlin module metadata are kept, other META-INF entries are dropped.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                    && !n.endsWith(".kotlin_module")) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // A later jar overwrites a file of the same name from an earlier one.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            any = true;
        }
        return any;
    }

    /** Resource directories whose API level qualifier is above Debian's aapt (API 29). */
    static boolean skippedQualifier(String dir) {
        // E.g. values-night-v31 yields 31 and is skipped, while drawable-v21 is kept; (-|$) makes
        // the digits a whole qualifier.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /** Rewrites newer resource syntax into what Debian's aapt accepts. */
    static void fixResources(Path root, Map<String, String> macros) throws Exception {
        List<Path> files = new ArrayList<>();
        try (var walk = Files.walk(root)) {
            walk.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        for (Path f : files) {
            // This first pass gathers every macro before any file is rewritten, so a use may come
            // before its definition in walk order; a repeated name keeps the last value seen.
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f), old = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Definitions are removed since aapt does not know the macro tag.
            text = MACRO.matcher(text).replaceAll("");
            // Up to five rounds so a macro whose value names another macro still resolves; an
            // unknown name keeps its text through getOrDefault, and the round limit ends the loop.
            for (int pass = 0; pass < 5 && text.contains("@macro/"); pass++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            if (values) {
                // Bare id tags become the item form.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Declarations of android: attributes lose their format, whether format comes
                // after or before the name.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"(\\s+name=\"android:)", "<attr$1");
                // android:lStar is not in the API 29 framework, so its declaration becomes a local
                // float attribute.
                text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // E.g. <dimen name="a">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="a">50%</item>.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // With @+id an id first referenced in a layout or drawable is created there rather
                // than needing a declaration.
                text = text.replace("\"@id/", "\"@+id/");
                // Uses of android:lStar are dropped from non-values files, matching the renamed
                // declaration above.
                text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            // Written only when changed, so untouched files keep their timestamps.
            if (!text.equals(old)) Files.writeString(f, text);
            // Runs on the file just written, after macros and ids are fixed.
            if (!values && text.contains("<aapt:attr")) extractInlineAttrs(f);
        }
    }

    /** Moves each inline {@code <aapt:attr>} child into a drawable file of its own. */
    static void extractInlineAttrs(Path file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS below.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file.toFile());
        // The NodeList is live: removing attr at 579 drops it from the list, so the loop keeps
        // taking item(0) until none is left.
        NodeList attrs = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        String base = file.getFileName().toString().replace(".xml", "");
        // E.g. res/drawable-v24/icon.xml sends its parts to res/drawable/icon__inline0.xml,
        // icon__inline1.xml and so on.
        Path drawables = file.getParent().getParent().resolve("drawable");
        Files.createDirectories(drawables);
        int n = 0;
        while (attrs.getLength() > 0) {
            Element attr = (Element) attrs.item(0);
            Element parent = (Element) attr.getParentNode();
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                // Keeps the last element child, skipping text and comment nodes.
                if (c instanceof Element) child = (Element) c;
            }
            String name = base + "__inline" + n++;
            Document out = dbf.newDocumentBuilder().newDocument();
            out.appendChild(out.importNode(child, true));
            write(out, drawables.resolve(name + ".xml"));
            String[] qname = attr.getAttribute("name").split(":");
            // The prefix, e.g. android in android:drawable, is resolved against the parent's
            // declarations; an unprefixed name gets no namespace.
            String ns = qname.length > 1 ? parent.lookupNamespaceURI(qname[0]) : null;
            parent.setAttributeNS(ns, attr.getAttribute("name"), "@drawable/" + name);
            parent.removeChild(attr);
        }
        // The original file is rewritten once, after every inline part is moved out.
        write(doc, file);
    }

    static void write(Document doc, Path file) throws Exception {
        // A transformer without a stylesheet copies the DOM unchanged.
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
    }

    static void aapt(String framework, List<Path> libRes, List<String> packages) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r");
        // Old R sources are removed so a package dropped from the list leaves no stale R class.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts R.java in package folders under -J, and --auto-add-overlay lets library folders
        // add resources the app lacks; the app folder comes first, so its resources win.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework, "-S", "src/main/res"));
        for (Path d : libRes) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        // Robolectric reads assets from this package alone, so the on-demand module's tracks are in it too: the app
        // opens them only once the module is installed (MusicPlayer).
        cmd.add("-A");
        cmd.add("src/musicmodule/assets");
        // --extra-packages writes an R class with the same ids for each library package.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Points the parcelize plugin's references to IntelliJ classes at the unshaded names. */
    static void rewriteParcelize() throws IOException {
        Path in = TARGET.resolve("plugins/parcelize-embeddable.jar"), out = TARGET.resolve("plugins/parcelize.jar");
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Each entry is copied under a fresh ZipEntry, so only its name carries over.
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewriteClass(data);
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    static byte[] rewriteClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version, copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of entries; index 0 is unused, hence the loop
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // writeUTF recomputes the length prefix; org/jetbrains/kotlin/com/intellij/psi/...
                // loses its 21-byte org/jetbrains/kotlin/ head.
                case 1 -> out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                        .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                // Four-byte bodies: integer, float, field, method and interface method refs,
                // name-and-type, dynamic and invokedynamic.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double take two pool slots, hence the extra i++.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Two-byte index bodies: class, string, method type, module and package.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Method handle: a kind byte, then a reference index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // An unknown tag makes the rest of the pool unreadable, so the class is rejected.
                default -> throw new IOException("constant tag " + tag);
            }
        }
        // The rest is copied as is; pool indices are unchanged, since only string lengths changed.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (var walk = Files.walk(root)) {
            // Reverse order lists children before their parents, so each directory is empty when
            // deleted; failed deletes are ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
