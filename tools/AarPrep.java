// Run by exec-maven-plugin as a single-file Java program (JDK 11+ source launcher): java tools/AarPrep.java key=value ...
// 1) puts classes.jar (+ libs/*.jar) of every unpacked AAR on the class path by extracting it into
//    target/classes (AARs of main scopes) or target/test-classes (test-only AARs such as androidx.test:monitor);
// 2) rewrites every AAR's res/ (and the app's) into a form Debian's aapt (v1, API 29) accepts;
// 3) runs aapt: R.java for the app package and every library package (--extra-packages) + the resource package (.ap_);
// 4) writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
  static Map<String, String> o = new HashMap<>();

  static Path p(String k) { return Paths.get(o.get(k)).toAbsolutePath().normalize(); }

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
    Path aarMain = p("aarMain"), aarAll = p("aarAll"), classes = p("classes"), testClasses = p("testClasses");
    Path manifest = p("manifest"), res = p("res"), gen = p("gen"), apk = p("apk"), work = p("work");
    Path assets = o.containsKey("assets") ? p("assets") : null;
    String aapt = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    List<String> order = Arrays.asList(o.getOrDefault("order", "").split(","));

    // 0) unzip the copied .aar files: target/aar/work/<groupId.artifactId-version>/{classes.jar,libs/,res/,AndroidManifest.xml}
    deleteTree(work);
    Set<String> mainNames = listAars(aarMain).stream().map(f -> f.getFileName().toString()).collect(Collectors.toSet());
    List<Path> mainAars = new ArrayList<>();
    // 1) class path
    for (Path aar : listAars(Files.isDirectory(aarAll) ? aarAll : aarMain)) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = work.resolve("aar").resolve(name);
      unzip(aar, d);
      boolean main = mainNames.contains(aar.getFileName().toString());
      if (main) mainAars.add(d);
      Path dest = main ? classes : testClasses;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs")))
        try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars) unzip(j, dest);
    }
    // 2) resources: app first (highest precedence), then libraries in the given order, then the rest by name
    List<Path> resDirs = new ArrayList<>();
    List<String> pkgs = new ArrayList<>();
    if (Files.isDirectory(res)) { sanitizeTree(res, work.resolve("res/_app")); resDirs.add(work.resolve("res/_app")); }
    List<Path> libs = new ArrayList<>(mainAars);
    libs.sort(Comparator.comparingInt((Path d) -> rank(order, d.getFileName().toString())).thenComparing(d -> d.getFileName().toString()));
    for (Path d : libs) {
      if (!Files.isDirectory(d.resolve("res"))) continue;
      Path out = work.resolve("res").resolve(d.getFileName());
      sanitizeTree(d.resolve("res"), out);
      resDirs.add(out);
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
      if (m.find() && !pkgs.contains(m.group(1))) pkgs.add(m.group(1));
    }
    if (o.containsKey("extraPackages")) for (String x : o.get("extraPackages").split(":")) if (!pkgs.contains(x)) pkgs.add(x);
    // 3) aapt
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (rc != 0) { System.err.println(String.join(" ", cmd)); System.err.println(log); System.exit(rc); }
    // 4) Robolectric's build-system API file
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    String props = "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\n"
        + (o.containsKey("customPackage") ? "android_custom_package=" + o.get("customPackage") + "\n" : "");
    Files.writeString(cfg, props);
    System.out.println("[aar-prep] " + resDirs.size() + " res dirs, R for " + (pkgs.size() + 1) + " packages, " + apk.getFileName());
  }

  // libraries named in 'order' (groupId.artifactId prefixes) come first: with several -S, aapt gives the first one precedence
  static int rank(List<String> order, String name) {
    for (int i = 0; i < order.size(); i++) if (!order.get(i).isEmpty() && name.startsWith(order.get(i) + ".")) return i;
    return Integer.MAX_VALUE;
  }

  static List<Path> listAars(Path d) throws IOException {
    if (!Files.isDirectory(d)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(d)) { return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
  }

  static List<Path> listDirs(Path d) throws IOException {
    if (!Files.isDirectory(d)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(d)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
  }

  static void unzip(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path f = dest.resolve(e.getName()).normalize();
        if (!f.startsWith(dest)) continue;
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr(\\s[^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/?)>");

  // aapt2-era AAR resources -> aapt (v1) form; see the notes for each rule.
  static void sanitizeTree(Path src, Path dst) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files)
      if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path f : files) {
      Path out = dst.resolve(src.relativize(f).toString());
      Files.createDirectories(out.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
      String t = Files.readString(f);
      if (f.getParent().getFileName().toString().startsWith("values")) {
        t = t.replaceAll("<id(\\s+name=\"[^\"]+\")\\s*/>", "<item type=\"id\"$1/>");                    // no <id> tag in aapt1
        t = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*>(.*?)</id>", Pattern.DOTALL).matcher(t).replaceAll("<item type=\"id\"$1>$2</item>");
        Matcher sm = STYLEABLE.matcher(t);                                                               // android:attr + format = redefinition in aapt1
        StringBuilder sb = new StringBuilder();
        while (sm.find()) {
          String body = ANDROID_ATTR_WITH_FORMAT.matcher(sm.group(2)).replaceAll("<attr name=\"$2\"$4>");
          sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
        }
        sm.appendTail(sb);
        t = sb.toString();
        t = t.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",                 // aapt1: no fractions in <dimen>
            "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        t = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL).matcher(t).replaceAll("");
      } else {
        t = t.replace("\"@id/", "\"@+id/");                                                              // aapt1 wants ids declared before use
      }
      if (!macros.isEmpty())
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
          Matcher mm = Pattern.compile("@macro/([\\w.]+)").matcher(t);
          StringBuilder sb = new StringBuilder();
          while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group(0))));
          mm.appendTail(sb);
          t = sb.toString();
        }
      Files.writeString(out, t);
    }
  }
}
