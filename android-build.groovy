// Run by gmavenplus:execute (generate-sources), which binds project, session, log. Properties: pom <properties>, -D wins.
// 1 each resolved type=aar artifact: unpack to target/aar/, repoint at classes.jar with a classpath handler (javac,
//   kotlinc, surefire read project.artifacts later); libs/*.jar become extra artifacts.  2 aapt v1 links app res + non-test
//   AAR res against framework-res (API 29): target/resources.ap_, app R.java, per-AAR R.java from its R.txt.
// 3 Robolectric test_config.properties.  4 optional android.src.includes/excludes (and the paths listed in
//   android.src.excludesFile): symlinked subset replaces src/main/java.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import javax.xml.parsers.DocumentBuilderFactory
import java.nio.file.*
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
def prop = { String k, String d = null -> props.getProperty(k, d) }
File base = project.basedir, target = new File(project.build.directory)
String appPkg = prop('android.package')
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res')), appAssets = new File(base, prop('android.assets', 'src/main/assets'))
File frameworkRes = new File(prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk'))
int frameworkApi = prop('android.framework.api', '29') as int
if (!frameworkRes.isFile()) throw new IllegalStateException("no ${frameworkRes}: apt-get install aapt android-framework-res")

// ---- 1. AARs onto the classpath --------------------------------------------------------------------------------
def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.extension = 'jar'; onClasspath.addedToClasspath = true; onClasspath.language = 'java'
def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { z -> z.entries().each { e ->
    File out = new File(dest, e.name)
    if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
    if (e.directory) { out.mkdirs(); return }
    out.parentFile.mkdirs(); z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
  } }
}
// AAR res is written for aapt2; in the unpacked copy, rewrite what aapt v1 rejects (-Dandroid.aapt.sanitize=false: off):
// <id name=x/> -> <item type="id">; format= on <attr name="android:.."> dropped; <dimen>30%</dimen> -> fraction item;
// "@id/x" before "@+id/x" in a layout -> "@+id/x"; res/*-vNN/ with NN > framework API deleted.
boolean sanitize = prop('android.aapt.sanitize', 'true') == 'true'
def rewrite = { File f, Closure c -> String s = f.getText('UTF-8'); String t = c(s); if (t != s) f.setText(t, 'UTF-8') }
def sanitizeRes = { File res ->
  def dirs = (res.listFiles() ?: []).findAll { it.isDirectory() }
  dirs.findAll { d -> d.name.split('-').any { it ==~ /v\d+/ && (it.substring(1) as int) > frameworkApi } }.each { it.deleteDir() }
  dirs.findAll { it.exists() }.each { d -> d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
    if (!d.name.startsWith('values')) { rewrite(f) { it.replace('"@id/', '"@+id/') }; return }
    rewrite(f) { s -> s.replaceAll(/<id(\s+name="[^"]*")\s*(\/>|>\s*<\/id>)/, '<item type="id"$1/>')
      .replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")/, '$1$2')
      .replaceAll(/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/, '$1')
      .replaceAll(/<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>') }
  } }
}
def libs = [], result = new LinkedHashSet()
new LinkedHashSet(project.artifacts).each { a ->
  result << a
  if (a.type != 'aar' || !a.file?.name?.endsWith('.aar')) return
  File dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}${a.classifier ? '-' + a.classifier : ''}")
  File stamp = new File(dir, '.unpacked'); String stampText = "${a.file} ${sanitize}"
  if (!stamp.isFile() || stamp.text != stampText) {
    dir.deleteDir(); unzip(a.file, dir); if (sanitize) sanitizeRes(new File(dir, 'res')); stamp.text = stampText
  }
  File classes = new File(dir, 'classes.jar')
  if (classes.isFile()) { a.file = classes; a.artifactHandler = onClasspath }
  (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each { j ->
    def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, onClasspath)
    x.file = j; x.resolved = true; x.dependencyTrail = a.dependencyTrail; result << x
  }
  File m = new File(dir, 'AndroidManifest.xml')
  String pkg = m.isFile() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m).documentElement.getAttribute('package') : ''
  libs << [artifact: a, dir: dir, pkg: pkg ?: null]
}
project.resolvedArtifacts = result          // project.artifacts is recomputed from this, extra libs/*.jar included

// ---- 2. aapt: resources.ap_ + R ----------------------------------------------------------------------------------
def resLibs = libs.findAll { it.artifact.scope != 'test' }
def resDirs = [appRes] + resLibs.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
def assetDirs = ([appAssets] + resLibs.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() }
def libPkgs = resLibs.findAll { it.pkg && it.pkg != appPkg }.groupBy { it.pkg }
// R per AAR from its own R.txt (aapt --extra-packages would copy the whole app R into each package: +5 s aapt,
// +8 s javac here); --extra-packages only for an AAR without R.txt, or for all with -Dandroid.aapt.extraPackages=true.
boolean allExtra = prop('android.aapt.extraPackages', 'false') == 'true'
def extraPkgs = libPkgs.findAll { pkg, ls -> allExtra || ls.any { !new File(it.dir, 'R.txt').isFile() } }.keySet() as List
File rDir = new File(target, 'generated-sources/r'), apk = new File(target, 'resources.ap_'), noAssets = new File(target, 'no-assets')
rDir.deleteDir(); rDir.mkdirs(); noAssets.mkdirs()
def cmd = [prop('android.aapt', 'aapt'), 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', frameworkRes, '-J', rDir, '-F', apk, '--output-text-symbols', target]
if (appPkg) cmd += ['--custom-package', appPkg]
resDirs.each { cmd += ['-S', it] }; assetDirs.each { cmd += ['-A', it] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
long t1 = System.currentTimeMillis()
def proc = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
String out = proc.inputStream.getText('UTF-8'); int rc = proc.waitFor()
if (rc != 0) { log.error(out); throw new IllegalStateException("aapt failed (${rc}): ${cmd.join(' ')}") }
def rLine = ~/^(int(?:\[\])?) (\w+) (\w+) (.*)$/, merged = [:]
new File(target, 'R.txt').eachLine('UTF-8') { l -> def mt = rLine.matcher(l); if (mt.matches()) merged["${mt.group(2)} ${mt.group(3)}"] = [mt.group(1), mt.group(4)] }
int dropped = 0, rFiles = 1 + extraPkgs.size()
libPkgs.findAll { pkg, ls -> !(pkg in extraPkgs) }.each { pkg, ls ->
  def byType = new TreeMap<String, TreeMap<String, List>>()
  ls.each { lib -> new File(lib.dir, 'R.txt').eachLine('UTF-8') { l ->
    def mt = rLine.matcher(l); if (!mt.matches()) return
    def v = merged["${mt.group(2)} ${mt.group(3)}"]       // absent: symbol of an older version of a dependency
    if (v == null) dropped++ else byType.computeIfAbsent(mt.group(2)) { new TreeMap() }[mt.group(3)] = v
  } }
  if (byType.isEmpty()) return
  File rJava = new File(rDir, pkg.replace('.', '/') + '/R.java'); rJava.parentFile.mkdirs(); rFiles++
  rJava.withWriter('UTF-8') { w ->
    w << "package ${pkg};\n\npublic final class R {\n"
    byType.each { type, syms ->
      w << "  public static final class ${type} {\n"
      syms.each { name, v -> w << "    public static final ${v[0]} ${name} = ${v[1]};\n" }
      w << "  }\n"
    }
    w << "}\n"
  }
}
project.addCompileSourceRoot(rDir.path)
log.info("android: ${libs.size()} AARs on the classpath; aapt: ${resDirs.size()} res dirs, R.java for ${rFiles} packages " +
         "(${dropped} stale R.txt symbols skipped) in ${System.currentTimeMillis() - t1} ms")

// ---- 3. Robolectric: com/android/tools/test_config.properties as a test resource ---------------------------------
File cfgRoot = new File(target, 'generated-test-resources/android'), cfg = new File(cfgRoot, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p.android_merged_manifest = manifest.absolutePath
p.android_resource_apk = apk.absolutePath
p.android_merged_assets = (appAssets.isDirectory() ? appAssets : noAssets).absolutePath
if (appPkg) p.android_custom_package = appPkg
cfg.withWriter('ISO-8859-1') { w -> p.store(w, null) }
def r = new Resource(); r.directory = cfgRoot.path; project.addTestResource(r)

// ---- 4. optional subset of src/main/java for javac and kotlinc ------------------------------------------------------
String inc = prop('android.src.includes', '').trim(), exc = prop('android.src.excludes', '').trim()
File excFile = prop('android.src.excludesFile') ? new File(prop('android.src.excludesFile')) : null
if (excFile?.isFile()) exc = (exc + ' ' + excFile.readLines('UTF-8').collect { it.trim() }.findAll { it && !it.startsWith('#') }.join(' ')).trim()
if (inc || exc) {
  Path src = Paths.get(project.build.sourceDirectory), staged = target.toPath().resolve('selected-src')
  def globs = { String s -> s.split(/[,\s]+/).findAll { it }.collect { FileSystems.default.getPathMatcher('glob:' + it) } }
  def incs = inc ? globs(inc) : [FileSystems.default.getPathMatcher('glob:**')], excs = globs(exc)
  staged.toFile().deleteDir()
  int n = 0
  Files.walk(src).withCloseable { st -> st.filter { Files.isRegularFile(it) }.forEach { Path f ->
    Path rel = src.relativize(f)
    if (incs.any { it.matches(rel) } && !excs.any { it.matches(rel) }) {
      Path link = staged.resolve(rel); Files.createDirectories(link.parent); Files.createSymbolicLink(link, f.toAbsolutePath()); n++
    }
  } }
  project.compileSourceRoots.remove(src.toString())
  project.addCompileSourceRoot(staged.toString())
  log.info("android: ${n} files of ${src} selected into ${staged}")
}
log.info("android: build script took ${System.currentTimeMillis() - t0} ms")
