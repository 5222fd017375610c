// Runs in-process in Maven (gmavenplus, phase initialize, after test-scope dependency resolution).
// 0) the sources: src/main/java less the files named in tools/excluded-sources.txt (the build's one exclusion list) is
//    copied to target/src-main, which with stubs/java is what kotlinc and javac compile;
// 1) every resolved artifact of type aar: unpack it, point the artifact at its classes.jar and make it a class-path jar
//    (so kotlinc, javac and surefire all see it; libs/*.jar inside AARs are added as extra artifacts);
// 2) aapt (Debian's aapt1) compiles src/main/res + every AAR's res into one resource APK and R.java for the app
//    package and every AAR package (--extra-packages); 3) writes Robolectric's com/android/tools/test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

ant.project.buildListeners.each { if (it.respondsTo("setMessageOutputLevel")) it.setMessageOutputLevel(1) }  // keep mvn -q quiet
def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true; jarHandler.language = 'java'; jarHandler.extension = 'jar'

def aapt = properties['aapt.executable'] ?: 'aapt'
def frameworkRes = properties['aapt.framework'] ?: '/usr/share/android-framework-res/framework-res.apk'
def run = { List cmd -> def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start(); def o = p.inputStream.text
    if (p.waitFor() != 0) { log.error(o); throw new RuntimeException("failed: ${cmd.take(3)}... (see target/aapt-cmd.txt)") }; o }
// attributes that Debian's framework-res.apk (API 29) knows; newer ones (android:lStar, ...) are stripped from AAR res
def fwAttrs = ((run([aapt, 'dump', 'resources', frameworkRes]) =~ /android:attr\/(\w+)/).collect { it[1] }) as Set
// aapt1 cannot read aapt2-only syntax or API>29 android: attributes; patch AAR res once at unpack time
def sanitize = { File res ->
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'); def o = t
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<attr format="[^"]*" name="(android:\w+)"\s*\/>/, '<attr name="$1"/>')   // aapt1: no format on android: attrs
        t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { m, a -> a in fwAttrs ? m : '' }
        t = t.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { m, a -> a in fwAttrs ? m : '' }
        t = t.replaceAll(/\sandroid:(\w+)="[^"]*"/) { m, a -> a in fwAttrs ? m : '' }
        if (t != o) f.setText(t, 'UTF-8')
    }
}

// ---- sources ----
def srcCopy = new File(target, 'src-main')
def excludes = new File(project.basedir, 'tools/excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
ant.delete(dir: srcCopy, quiet: true)
ant.copy(todir: srcCopy) { fileset(dir: new File(project.basedir, 'src/main/java')) { excludes.each { exclude(name: it) } } }
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcCopy.path)
new File(project.basedir, 'stubs/java').with { if (it.exists()) project.addCompileSourceRoot(it.path) }

def libs = []            // [pkg, resDir] in resolution order
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.unpacked')
    def stampText = "${a} ${a.file.lastModified()} unpack-v3"
    if (!stamp.exists() || stamp.text != stampText) {
        ant.delete(dir: dir, quiet: true)
        ant.unzip(src: a.file, dest: dir) { patternset { include(name: 'classes.jar'); include(name: 'libs/*.jar'); include(name: 'res/**'); include(name: 'AndroidManifest.xml'); include(name: 'R.txt'); include(name: 'assets/**') } }
        if (new File(dir, 'res').exists()) sanitize(new File(dir, 'res'))
        stamp.text = stampText
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { ant.jar(destfile: classes) { fileset(dir: dir, includes: 'none') } }   // AAR without code
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j; extra << x
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? new groovy.xml.XmlSlurper().parse(manifest).'@package'.text() : ''
    def rtxt = new File(dir, 'R.txt')
    def res = new File(dir, 'res')
    if (pkg && ((rtxt.exists() && rtxt.length() > 0) || res.exists())) libs << [pkg, res]
}
if (extra) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extra)

// ---- resources ----
def appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appPkg = new groovy.xml.XmlSlurper().parse(appManifest).'@package'.text()
def gen = new File(target, 'generated-sources/aapt'); gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def extraPkgs = (libs*.getAt(0)).unique() - appPkg
ant.delete(dir: gen, quiet: true); gen.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21', '--target-sdk-version', '35',
           '-M', appManifest.path, '-I', frameworkRes, '-J', gen.path, '-F', apk.path]
new File(project.basedir, 'src/main/res').with { if (it.exists()) cmd += ['-S', it.path] }
libs.each { pkg, res -> if (res.exists()) cmd += ['-S', res.path] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
new File(target, 'aapt-cmd.txt').text = cmd.join(' ')
def started = System.currentTimeMillis()
run(cmd)
// aapt writes a full R.java (~10k lines) per extra package; replace those by stubs whose nested classes extend the
// app's R classes (made non-final): the JVM resolves getstatic androidx/appcompat/R$string.x through the superclass.
def appR = new File(gen, appPkg.replace('.', '/') + '/R.java')
def appRText = appR.text.replace('public static final class ', 'public static class ').replaceAll(/(?s)\/\*\*.*?\*\//, '')
appR.text = appRText
def types = (appRText =~ /public static class (\w+)/).collect { it[1] }
extraPkgs.each { pkg ->
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.text = "package ${pkg};\npublic final class R {\n" + types.collect { "  public static class ${it} extends ${appPkg}.R.${it} {}\n" }.join() + "}\n"
}
log.info("aapt: ${libs.size()} AAR res dirs, ${extraPkgs.size()} extra R packages, ${System.currentTimeMillis() - started} ms")
project.addCompileSourceRoot(gen.path)

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${appManifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPkg}
"""
