// Runs inside gmavenplus-plugin (goal execute, phase generate-sources).
// 1. Unpacks every resolved dependency of type "aar" into target/aar/<group>__<artifact>/.
// 2. Points that artifact at its classes.jar and gives it a jar handler, so javac, kotlinc and
//    surefire all see the AAR classes (Maven resolves the project's artifacts once per build, so the
//    change holds for every later plugin of this build). libs/*.jar inside an AAR are added too.
// 3. Makes the AAR resources digestible for aapt 1 (three rewrites, see below).
// 4. Runs aapt (Debian's, v1) over src/main/res + every AAR's res/ against Debian's API-29
//    framework-res.apk (package android-framework-res), writes target/resources.ap_, the app R.java,
//    and one R.java per AAR package built from that AAR's R.txt with the final ids.
//    This works only with AAR versions whose resources need nothing newer than API 29: androidx.core
//    <= 1.6.0 (1.7.0 adds android:attr/lStar), material <= 1.4.0 (1.5.0+ adds values-v31 with
//    @android:color/system_*), appcompat <= 1.3.1, recyclerview <= 1.2.1 (their next versions need
//    core 1.7).
// 5. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def pomProps = project.properties
// -Dname=value on the mvn command line wins over <properties> of the POM
def props = new Properties()
pomProps.each { k, v -> props.setProperty(k as String, v as String) }
session.userProperties.each { k, v -> props.setProperty(k as String, v as String) }
File base = project.basedir
File buildDir = new File(project.build.directory)
File aarRoot = new File(buildDir, 'aar')
File manifest = new File(base, props.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
// android.res may name several folders, comma-separated, the first overriding the others
def appResDirs = props.getProperty('android.res', 'src/main/res').split(',').collect { def f = new File(it.trim()); f.absolute ? f : new File(base, it.trim()) }.findAll { it.isDirectory() }
File appRes = appResDirs ? appResDirs[0] : new File(base, 'src/main/res')
File appAssets = new File(base, props.getProperty('android.assets', 'src/main/assets'))
String aapt = props.getProperty('android.aapt', 'aapt')
String minSdk = props.getProperty('android.minSdk', '21')
String targetSdk = props.getProperty('android.targetSdk', '34')
File genDir = new File(buildDir, 'generated-sources/r')
File apk = new File(buildDir, 'resources.ap_')
File symDir = new File(buildDir, 'aapt-symbols')
boolean skipAapt = Boolean.parseBoolean(props.getProperty('android.skipAapt', 'false'))
// AARs whose res/ stay out of aapt: the pre-AndroidX support library clashes with androidx.appcompat
String skipResRe = props.getProperty('android.aar.skipRes', 'com\\.android\\.support:.*')

// ---- the sources this build compiles --------------------------------------------------------
// target/src-view mirrors src/main/java with symlinks, less the files that build-support/excluded.txt
// names (paths or globs under src/main/java; '#' starts a comment), so kotlinc and javac both leave
// them out. stubs/libs (stand-ins for unserved libraries) joins the main sources and stubs/backend
// (the stand-in server) the test sources.
File srcMain = new File(base, props.getProperty('android.src', 'src/main/java'))
File view = new File(buildDir, 'src-view')
def excluded = []
File exFile = new File(base, props.getProperty('android.excludes', 'build-support/excluded.txt'))
if (exFile.exists()) exFile.eachLine { l -> l = l.replaceAll(/#.*/, '').trim(); if (l) excluded << java.nio.file.FileSystems.default.getPathMatcher('glob:' + l) }
def includes = props.getProperty('android.includes', '').split(',').findAll { it.trim() }.collect { java.nio.file.FileSystems.default.getPathMatcher('glob:' + it.trim()) }
view.deleteDir(); view.mkdirs()
int linked = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    def rel = srcMain.toPath().relativize(f.toPath())
    if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    if (excluded.any { it.matches(rel) }) return
    if (includes && !includes.any { it.matches(rel) }) return
    File link = new File(view, rel.toString())
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    linked++
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(view.absolutePath)
props.getProperty('android.extraSrc', 'stubs/libs').split(',').each { d -> if (new File(base, d.trim()).isDirectory()) project.addCompileSourceRoot(new File(base, d.trim()).absolutePath) }
props.getProperty('android.extraTestSrc', 'stubs/backend').split(',').each { d -> if (new File(base, d.trim()).isDirectory()) project.addTestCompileSourceRoot(new File(base, d.trim()).absolutePath) }
log.info("android-aar: ${linked} source files in the build, ${excluded.size()} exclusion patterns")

def unzip = { File zip, File dest, Closure<Boolean> want ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            if (!want(e.name)) return
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def libs = []
def extraJars = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    File dir = new File(aarRoot, "${a.groupId}__${a.artifactId}")
    File src = a.file
    if (src != null && src.name.endsWith('.aar')) {
        File stamp = new File(dir, '.source')
        String key = src.absolutePath + ':' + src.length() + ':' + src.lastModified()
        if (!stamp.exists() || stamp.text != key) {
            dir.deleteDir(); dir.mkdirs()
            unzip(src, dir) { String n -> true }
            new File(dir, '.sanitized').delete()
            stamp.text = key
        }
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        classes.parentFile.mkdirs()
        new ZipOutputStream(new FileOutputStream(classes)).withCloseable { z -> z.putNextEntry(new ZipEntry('META-INF/')); z.closeEntry() }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    File libsDir = new File(dir, 'libs')
    if (libsDir.isDirectory()) {
        libsDir.listFiles().findAll { it.name.endsWith('.jar') }.sort { it.name }.each { extraJars << [a, it] }
    }
    File m = new File(dir, 'AndroidManifest.xml')
    String pkg = null
    if (m.exists()) { def mm = (m.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/); if (mm.find()) pkg = mm.group(1) }
    File res = new File(dir, 'res')
    boolean hasRes = res.isDirectory() && res.listFiles().any { it.isDirectory() && it.list().length > 0 }
    if (hasRes && "${a.groupId}:${a.artifactId}".matches(skipResRe)) {
        log.info("android-aar: not linking the resources of ${a.groupId}:${a.artifactId} (android.aar.skipRes)")
        hasRes = false
    }
    libs << [artifact: a, pkg: pkg, res: hasRes ? res : null, dir: dir, rtxt: new File(dir, 'R.txt')]
}
extraJars.each { pair ->
    def owner = pair[0]; File jar = pair[1]
    def extra = new DefaultArtifact(owner.groupId, owner.artifactId + '__' + jar.name.replace('.jar', ''), owner.version,
            owner.scope, 'jar', null, jarHandler)
    extra.file = jar
    project.artifacts.add(extra)
}
// surefire builds its class path without these added artifacts: hand them over as its extra entries
if (extraJars) project.properties.setProperty('maven.test.additionalClasspath', extraJars.collect { it[1].absolutePath }.join(','))
log.info("android-aar: ${libs.size()} AARs on the class path (${extraJars.size()} extra libs/*.jar)")
// the class path as javac/kotlinc will see it, for tools run outside Maven
new File(buildDir, 'compile-classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator)

if (skipAapt || !manifest.exists()) {
    log.info("android-aar: no aapt run (manifest ${manifest} missing or android.skipAapt)")
    if (genDir.isDirectory()) project.addCompileSourceRoot(genDir.absolutePath)  // reuse the last run's R classes
    return
}

// aapt 1 rejects a forward @id/x whose @+id/x comes later (common in AAR layouts):
// declare every @+id of a res folder up front in values/.
def writeIds = { File res, File out ->
    def ids = new TreeSet<String>()
    def declared = new HashSet<String>()
    res.eachFileRecurse { File f ->
        if (!f.name.endsWith('.xml') || f == out) return
        String t = f.getText('UTF-8')
        if (f.parentFile.name.startsWith('values')) {
            t.eachMatch(~/<item\s+type="id"\s+name="([^"]+)"/) { all, n -> declared << n }
            t.eachMatch(~/<item\s+name="([^"]+)"\s+type="id"/) { all, n -> declared << n }
            t.eachMatch(~/<id\s+name="([^"]+)"/) { all, n -> declared << n }
        } else {
            t.eachMatch(~/@\+id\/([A-Za-z0-9_.]+)/) { all, n -> ids << n }
        }
    }
    ids.removeAll(declared)
    out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
        w << '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        ids.each { w << "    <item type=\"id\" name=\"${it}\"/>\n" }
        w << '</resources>\n'
    }
}

// ---- make AAR resources digestible for aapt 1 ------------------------------------------------
// Still needed with the old library set (each one was tested by leaving it out):
//  - <id name=".."/> -> <item type="id" ../>  (savedstate >= 1.1.0, lifecycle-runtime/-viewmodel >= 2.3,
//    i.e. anything that activity >= 1.2 = ActivityResult needs; aapt 1: "Found tag id where item is expected")
//  - format="" dropped from android: attrs inside declare-styleable (constraintlayout >= 2.0;
//    aapt 1: 'Attribute "android:translationX" has already been defined')
//  - every @+id of an AAR declared up front in values/ (material >= 1.3.0 time picker layouts refer
//    to @id/x before the @+id/x; aapt 1: "No resource found that matches the given name")
// No longer needed, and so gone: <macro> inlining (material >= 1.7) and <dimen>NN%</dimen> ->
// <item type="dimen"> (material >= 1.6). If such resources show up, the set of AARs is too new for
// aapt 1 and an API-29 framework anyway: fail early and say so.
def pending = libs.findAll { it.res != null && !new File(it.dir, '.sanitized').exists() }
if (!pending.isEmpty()) {
    def idRe = ~/<id\s+name="([^"]+)"\s*(\/>|>\s*<\/id>)/
    def fwAttrFormatRe = ~/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")/
    def fwAttrFormatRe2 = ~/(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"/
    def tooNew = []
    int changed = 0
    pending.each { l ->
        l.res.eachFileRecurse { File f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            String t = f.getText('UTF-8')
            String o = t
            if (o.contains('<macro ') || o.contains('%</dimen>')) tooNew << "${l.artifact}: ${f.parentFile.name}/${f.name}"
            if (o.contains('<id ')) o = o.replaceAll(idRe) { all, n, end -> "<item type=\"id\" name=\"${n}\"/>" }
            if (o.contains('name="android:')) {
                o = o.replaceAll(fwAttrFormatRe, '$1$2')
                o = o.replaceAll(fwAttrFormatRe2, '$1')
            }
            if (o != t) { f.setText(o, 'UTF-8'); changed++ }
        }
        writeIds(l.res, new File(l.res, 'values/aapt1-ids.xml'))
        new File(l.dir, '.sanitized').text = 'ok'
    }
    if (!tooNew.isEmpty()) {
        pending.each { new File(it.dir, '.sanitized').delete() }
        throw new RuntimeException("android-aar: <macro> or percent <dimen> resources, which aapt 1 cannot read, in " +
                tooNew.take(5).join(', ') + ": these AARs are newer than the API-29 set this build supports " +
                "(material <= 1.4.0, androidx.core <= 1.6.0)")
    }
    log.info("android-aar: made ${changed} AAR resource files aapt-1-safe")
}

// ---- framework for aapt -I ---------------------------------------------------------------------
// Debian's /usr/share/android-framework-res/framework-res.apk (API 29), used as it is.
File fwApk = new File(props.getProperty('android.framework.apk', '/usr/share/android-framework-res/framework-res.apk'))
if (!fwApk.isFile()) {
    throw new RuntimeException("android-aar: no framework for aapt -I at ${fwApk}: apt-get install -y aapt android-framework-res")
}

// ---- aapt package ----------------------------------------------------------------------------
genDir.deleteDir(); genDir.mkdirs(); symDir.deleteDir(); symDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.absolutePath, '-I', fwApk.absolutePath,
           '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk,
           '-J', genDir.absolutePath, '--output-text-symbols', symDir.absolutePath,
           '-F', apk.absolutePath]
if (appRes.isDirectory()) {
    appResDirs.each { cmd += ['-S', it.absolutePath] }
    File appIds = new File(buildDir, 'generated-res/app-ids')
    appIds.deleteDir()
    appResDirs.eachWithIndex { d, i -> writeIds(d, new File(appIds, "values/ids${i}.xml")) }
    cmd += ['-S', appIds.absolutePath]
}
libs.findAll { it.res != null }.each { cmd += ['-S', it.res.absolutePath] }
// the AARs' assets (e.g. libphonenumber's metadata) merged under the app's own, which win
File mergedAssets = new File(buildDir, 'merged-assets')
mergedAssets.deleteDir()
(libs.collect { new File(it.dir, 'assets') } + [appAssets]).findAll { it.isDirectory() }.each { File from ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        File to = new File(mergedAssets, from.toPath().relativize(f.toPath()).toString())
        to.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }
}
if (mergedAssets.isDirectory()) { cmd += ['-A', mergedAssets.absolutePath] }
File cmdFile = new File(buildDir, 'aapt-command.txt')
cmdFile.text = cmd.join('\n')
def proc = new ProcessBuilder(cmd as List<String>).redirectErrorStream(true).start()
def out = new StringBuilder()
proc.inputStream.eachLine { out.append(it).append('\n') }
int rc = proc.waitFor()
new File(buildDir, 'aapt-output.txt').text = out.toString()
if (rc != 0) {
    log.error(out.toString().readLines().take(60).join('\n'))
    throw new RuntimeException("aapt failed (exit ${rc}); full output in ${buildDir}/aapt-output.txt, command in ${cmdFile}")
}

// ---- one R.java per AAR package, from its R.txt with the final ids ----------------------------
String appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : '' }
Map<String, String> finalSym = [:]   // "type name" -> full R.txt line
Map<String, List<String>> styleableKids = [:]
new File(symDir, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    if (p.length < 4) return
    finalSym[p[1] + ' ' + p[2]] = line
}
Map<String, Set<String>> perPkg = [:]
libs.each { l ->
    if (l.pkg == null || l.pkg == appPkg || !l.rtxt.exists()) return
    def set = perPkg.computeIfAbsent(l.pkg) { new LinkedHashSet<String>() }
    l.rtxt.eachLine { line -> def p = line.split(' ', 4); if (p.length >= 4) set << (p[1] + ' ' + p[2]) }
}
int written = 0
perPkg.each { pkg, keys ->
    Map<String, List<String>> byType = new TreeMap<>()
    keys.each { k ->
        String line = finalSym[k]
        if (line == null) return
        def p = line.split(' ', 4)
        String jtype = p[0] == 'int[]' ? 'int[]' : 'int'
        String val = p[0] == 'int[]' ? ('{ ' + p[3].replace('{', '').replace('}', '').trim() + ' }') : p[3]
        byType.computeIfAbsent(p[1]) { [] } << "    public static final ${jtype} ${p[2]} = ${val};".toString()
    }
    File f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* Generated by build-support/android-aar.groovy from the AAR's R.txt. */\npackage ${pkg};\n\npublic final class R {\n"
        byType.each { t, lines -> w << "  public static final class ${t} {\n"; lines.each { w << it << '\n' }; w << "  }\n" }
        w << "}\n"
    }
    written++
}
project.addCompileSourceRoot(genDir.absolutePath)
log.info("android-aar: aapt OK -> ${apk.name}; R for ${appPkg} + ${written} library packages")

// ---- Robolectric's build-system config --------------------------------------------------------
File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def esc = { File f -> f.absolutePath.replace('\\', '/') }
tc.text = """android_merged_manifest=${esc(manifest)}
android_resource_apk=${esc(apk)}
android_merged_assets=${esc(mergedAssets)}
android_custom_package=${appPkg}
"""
