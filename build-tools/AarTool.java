/*
 * Prepares Android library archives and resources for builds and tests that run on the plain JVM.
 * main reads --key value pairs into the static opt map, which every later step consults, and
 * explode turns each archive into a Lib record. The records are ordered, then collectMacros runs
 * over every library before normalize rewrites any of them, because normalize deletes the macro
 * definitions it inlines. The aapt command is then built from those records. Once it succeeds,
 * trimR shrinks each generated R class to a library's R.txt keys or, for foreign packages, to what
 * appSymbols finds. Any failing step throws and stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin as a JDK single-file program ("java AarTool.java ...").
 * 1. Explodes every *.aar in --aars: classes.jar and libs/*.jar go into --classes (the module's
 *    target/classes, so compile and test class paths see them), res/ goes to --work/NAME/res.
 * 2. Rewrites the AAR res into a form Debian's aapt 10 (API 29 framework) accepts.
 * 3. Runs aapt over the app res + all AAR res: R.java for the app and each library package that
 *    the library classes reference, and a binary resource apk (.ap_) for Robolectric.
 * 4. Writes com/android/tools/test_config.properties for Robolectric.
 */
public class AarTool {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Arguments are read as --key value pairs with the leading dashes stripped; a trailing
    // argument without a value is ignored, and a repeated key keeps its last value. For example,
    // --aars libs --work tmp gives {aars=libs, work=tmp}. If a required key is absent, opt.get
    // returns null and Paths.get throws.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aars = Paths.get(opt.get("aars"));
    Path classes = Paths.get(opt.get("classes"));
    Path work = Paths.get(opt.get("work"));
    Files.createDirectories(classes);
    // The work directory is emptied on every run, so res from an archive no longer in --aars
    // cannot reach aapt; classes is only created here, so files from earlier runs stay.
    deleteTree(work);
    Files.createDirectories(work);

    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aars)) {
      // Only the top level of --aars is listed, and only names ending in .aar count; sorting keeps
      // the extraction order, and so which copy of a duplicated class path wins, the same on every
      // run.
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aarFiles) libs.add(explode(aar, classes, work));

    // Library res order: a library's R.txt includes its dependencies' symbols, so the bigger R.txt
    // is the dependent; dependents must come first (aapt: leftmost -S wins).
    libs.sort(Comparator.comparingInt((Lib l) -> -l.rTxtLines).thenComparing(l -> l.name));

    // Macros from every library go into one shared map before any normalize call, because
    // normalize strips the definitions and one library may use a macro that another defines; when
    // two define the same name, the one read last wins.
    Map<String, String> macros = new HashMap<>();
    for (Lib l : libs) if (l.res != null) collectMacros(l.res, macros);
    for (Lib l : libs) if (l.res != null) normalize(l.res, macros);

    Set<String> extra = new TreeSet<>();
    // Only libraries whose classes mention their own R get an extra R.java; the app's package is
    // dropped because aapt already writes its R for the manifest's package.
    for (Lib l : libs) if (l.referencesOwnR && l.pkg != null) extra.add(l.pkg);
    extra.remove(opt.get("package"));
    // Packages of other names whose R the app's code reads: they carry the app's own resources.
    Set<String> foreign = new TreeSet<>(Arrays.asList(opt.getOrDefault("foreign-packages", "").split(":")));
    foreign.remove("");
    extra.addAll(foreign);

    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("framework")));
    Path appRes = Paths.get(opt.get("app-res"));
    // The app's res goes before any library's, so its definitions take precedence; a missing app
    // res directory is left out rather than passed to aapt.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) {
      cmd.add("-A"); cmd.add(opt.get("assets"));
    }
    Path gen = Paths.get(opt.get("gen"));
    Files.createDirectories(gen);
    Path apk = Paths.get(opt.get("apk"));
    // toAbsolutePath comes first because a bare file name such as out.ap_ has no parent, and
    // getParent would return null.
    Files.createDirectories(apk.toAbsolutePath().getParent());
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // The exact command is saved so a failure can be rerun by hand; arguments are joined with
    // single spaces, without quoting.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output to this build's console, and waitFor blocks until aapt exits;
    // a nonzero code stops the tool before any trimming or test config.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed (rc=" + rc + "); command in " + work.resolve("aapt-command.txt"));

    // aapt writes the full symbol table into every extra package's R.java (about 2.5 MB each).
    // Keep in each library R only the symbols its R.txt lists: much less for javac/kotlinc.
    for (Lib l : libs) {
      // A library needs both an R.txt key set and an entry in extra: without the set there is
      // nothing to trim to, and without the entry aapt wrote no R for it.
      if (l.rTxt == null || !extra.contains(l.pkg)) continue;
      Path r = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
      if (Files.exists(r)) Files.writeString(r, trimR(Files.readString(r), l.rTxt));
    }
    Set<String> own = appSymbols(appRes);
    for (String f : foreign) {
      Path r = gen.resolve(f.replace('.', '/')).resolve("R.java");
      if (Files.exists(r)) Files.writeString(r, trimR(Files.readString(r), own));
    }
    if (opt.containsKey("test-config")) {
      Path tc = Paths.get(opt.get("test-config"));
      Files.createDirectories(tc.getParent());
      // Paths are written as absolute paths, so the tests find the files whatever their working
      // directory; the assets line appears only when --assets was given.
      String props = "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
          + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
          + (opt.containsKey("assets") ? "android_merged_assets=" + Paths.get(opt.get("assets")).toAbsolutePath() + "\n" : "")
          + "android_custom_package=" + opt.get("package") + "\n";
      Files.writeString(tc, props);
    }
    System.out.println("[AarTool] " + libs.size() + " AARs, " + extra.size() + " extra R packages, apk " + apk);
  }

  /** type/name of every resource that the app's own res/ defines. */
  static Set<String> appSymbols(Path res) throws IOException {
    // Builds keys in R.txt's type/name form so that trimR can match them. For example, @+id/title
    // gives id/title; <string name="app.name"> in values/ gives string/app_name, with dots turned
    // to underscores as in R field names; <item type="dimen" name="gap"> gives dimen/gap. A
    // missing res directory yields an empty set.
    Set<String> out = new HashSet<>();
    if (!Files.isDirectory(res)) return out;
    for (Path f : xmlFiles(res)) {
      String s = Files.readString(f);
      Matcher id = Pattern.compile("@\\+id/(\\w+)").matcher(s);
      while (id.find()) out.add("id/" + id.group(1));
      Matcher v = Pattern.compile("<(\\w+)(?: type=\"(\\w+)\")? name=\"([\\w.]+)\"").matcher(s);
      // Tag matches count only inside values directories, and the pattern needs name to follow the
      // tag name directly or right after a type attribute.
      if (f.getParent().getFileName().toString().startsWith("values")) while (v.find()) {
        String type = v.group(2) != null ? v.group(2) : v.group(1).equals("declare-styleable") ? "styleable"
            : v.group(1).replace("string-array", "array").replace("integer-array", "array");
        out.add(type + "/" + v.group(3).replace('.', '_'));
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      // Every file outside values directories names a resource: the type is the directory name up
      // to its first dash and the name is the file name up to its first dot, so
      // drawable-v21/bg.9.png gives drawable/bg.
      s.filter(Files::isRegularFile).filter(f -> !f.getParent().getFileName().toString().startsWith("values"))
          .forEach(f -> out.add(f.getParent().getFileName().toString().split("-")[0] + "/" + f.getFileName().toString().split("\\.")[0]));
    }
    return out;
  }

  /**
   * One record per archive. name is the file name without .aar and pkg is the manifest package.
   * res is the extracted res directory, or null when there is none. rTxtLines is the R.txt line
   * count used for ordering, rTxt holds its type/name keys, and referencesOwnR tells whether any
   * class mentions the package's R.
   */
  static class Lib { String name; String pkg; Path res; int rTxtLines; boolean referencesOwnR; Set<String> rTxt; }

  static String trimR(String src, Set<String> keep) {
    // Block comments are removed first, so text inside them cannot match the package or class
    // patterns below.
    String s = src.replaceAll("(?s)/\\*.*?\\*/", "");
    Matcher head = Pattern.compile("^\\s*package\\s+[\\w.]+;", Pattern.MULTILINE).matcher(s);
    if (!head.find()) return src;
    StringBuilder out = new StringBuilder("/* Trimmed by AarTool to the symbols in the library's R.txt. */\n")
        .append(head.group().trim()).append("\n\npublic final class R {\n");
    // A nested class body runs up to a closing brace indented four spaces, the layout aapt writes;
    // every nested class is kept, even when none of its fields survive.
    Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(s);
    while (cls.find()) {
      String type = cls.group(1);
      out.append("    public static final class ").append(type).append(" {\n");
      // DOTALL lets an int[] initializer span several lines; its whitespace is collapsed to single
      // spaces when it is written back.
      Matcher f = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*(.*?);", Pattern.DOTALL).matcher(cls.group(2));
      while (f.find()) {
        if (keep.contains(type + "/" + f.group(2))) {
          out.append("        public static final int").append(f.group(1) == null ? "" : "[]").append(' ')
              .append(f.group(2)).append(" = ").append(f.group(3).replaceAll("\\s+", " ").trim()).append(";\n");
        }
      }
      out.append("    }\n");
    }
    return out.append("}\n").toString();
  }

  static Lib explode(Path aar, Path classes, Path work) throws IOException {
    Lib lib = new Lib();
    lib.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = work.resolve(lib.name);
    byte[] manifest = null;
    List<byte[]> jars = new ArrayList<>();
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Jar contents are held in memory because the manifest, which gives the package needed for
        // the R scan, may come later in the archive.
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) jars.add(zin.readAllBytes());
        else if (n.equals("AndroidManifest.xml")) manifest = zin.readAllBytes();
        else if (n.equals("R.txt")) {
          String[] lines = new String(zin.readAllBytes(), StandardCharsets.UTF_8).split("\n");
          lib.rTxtLines = lines.length;
          lib.rTxt = new HashSet<>();
          for (String line : lines) {
            String[] t = line.trim().split("\\s+");
            // An R.txt line such as int string app_name 0x1 yields string/app_name, and int[]
            // styleable Foo { ... } yields styleable/Foo; blank lines have fewer than three tokens
            // and are skipped.
            if (t.length >= 3) lib.rTxt.add(t[1] + "/" + t[2]);
          }
        }
        else if (n.startsWith("res/")) {
          Path out = dir.resolve(n);
          Files.createDirectories(out.getParent());
          Files.write(out, zin.readAllBytes());
          // res is set only when at least one res/ file exists, so an archive without resources
          // adds no -S to aapt.
          lib.res = dir.resolve("res");
        }
      }
    }
    if (manifest != null) {
      // The manifest is read as text and the first package attribute is taken; without one, pkg
      // stays null and the R scan is skipped.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(manifest, StandardCharsets.UTF_8));
      if (m.find()) lib.pkg = m.group(1);
    }
    // Package a.b gives the bytes a/b/R$, the prefix of internal names such as a/b/R$string that
    // appear in class files referring to its R.
    byte[] needle = lib.pkg == null ? null : (lib.pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
    for (byte[] jar : jars) {
      try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          String n = e.getName();
          // Each jar's own manifest and module-info would land on the same path in classes;
          // versioned entries are skipped as well.
          if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
              || n.startsWith("META-INF/versions/")) continue;
          byte[] b = zin.readAllBytes();
          if (needle != null && !lib.referencesOwnR && n.endsWith(".class") && indexOf(b, needle) >= 0) lib.referencesOwnR = true;
          Path out = classes.resolve(n);
          Files.createDirectories(out.getParent());
          Files.write(out, b);
        }
      }
    }
    return lib;
  }

  /**
   * Plain byte search that returns the first start index, or -1; a needle longer than the haystack
   * never enters the loop. Searching ab in cab returns 1.
   */
  static int indexOf(byte[] h, byte[] n) {
    outer:
    for (int i = 0; i <= h.length - n.length; i++) {
      for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }

  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");

  /** Rewrites aapt2-era constructs into what aapt 10 with the API 29 framework accepts. */
  static void normalize(Path res, Map<String, String> macros) throws IOException {
    // Configurations for API 30+ can't link against the API 29 framework.
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
        // A level of 30 or more removes the whole directory: values-v31 and layout-sw600dp-v30 go,
        // and values-v21 stays.
        if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
      }
    }
    for (Path f : xmlFiles(res)) {
      // o keeps the original text so the file is rewritten only when some rule changed it.
      String s = Files.readString(f), o = s;
      // <id name="x"/> is aapt2 shorthand.
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // android:lStar is API 31. A local attr named android_lStar yields the same R.styleable
      // field name (ColorStateListItem_android_lStar) that the library classes read.
      s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
      // aapt2 accepts a format on a reference to a framework attr; aapt reads it as a redefinition.
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      // Both attribute orders are handled, since name may come before or after format.
      s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // aapt2 resolves @id/x to an id declared later (or anywhere); aapt needs @+id/x.
      if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("=\"@id/", "=\"@+id/");
      // aapt2 takes a percentage in <dimen>; aapt only as an item with format fraction.
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      // <macro> is aapt2-only: inline each @macro/x reference.
      s = MACRO.matcher(s).replaceAll("");
      if (s.contains("@macro/")) {
        // Up to five passes cover macros whose value names another macro. A name missing from the
        // map becomes @null, and references still left after five passes stay as they are.
        for (int round = 0; round < 5 && s.contains("@macro/"); round++) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
          StringBuffer sb = new StringBuffer();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
          m.appendTail(sb);
          s = sb.toString();
        }
      }
      // aapt2 tolerates the same attr twice in one declare-styleable; aapt does not.
      if (s.contains("<declare-styleable")) s = dedupeStyleables(s);
      if (!s.equals(o)) Files.writeString(f, s);
    }
  }

  static String dedupeStyleables(String s) {
    // Each declare-styleable block is handled on its own, so an attr may still appear in several
    // styleables; within one block the first occurrence wins. Given <attr name="a"/> and then
    // <attr name="a" format="x"/>, the second is removed together with its leading whitespace.
    Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String body = m.group(2);
      Set<String> seen = new HashSet<>();
      // Matches both self-closing attrs and attrs with enum or flag children up to their closing
      // tag.
      Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)", Pattern.DOTALL).matcher(body);
      StringBuffer b = new StringBuffer();
      while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
      a.appendTail(b);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> xmlFiles(Path root) throws IOException {
    try (Stream<Path> s = Files.walk(root)) {
      return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so every directory is empty when it is
      // deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
