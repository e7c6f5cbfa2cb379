#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): links the source list into target/src-linked,
puts the AARs' classes on the class path, patches their resources for Debian's aapt (v1),
runs aapt to make R and the resource package, and writes Robolectric's test config."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def link_sources():
    keep, drop = set(), []
    for line in open(os.path.join(ROOT, 'sources.list')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        neg = line.startswith('!')
        pat = line[1:].strip() if neg else line
        if neg:
            drop.append(pat)
            continue
        for p in glob.glob(os.path.join(JAVA, pat), recursive=True):
            if os.path.isdir(p):
                for d, _, fs in os.walk(p):
                    keep.update(os.path.join(d, f) for f in fs if f.endswith(('.kt', '.java')))
            elif p.endswith(('.kt', '.java')):
                keep.add(p)
    for pat in drop:
        gone = set(glob.glob(os.path.join(JAVA, pat), recursive=True))
        for g in list(gone):
            if os.path.isdir(g):
                gone.update(k for k in keep if k.startswith(g + '/'))
        keep -= gone
    out = os.path.join(T, 'src-linked')
    shutil.rmtree(out, ignore_errors=True)
    for p in keep:
        dst = os.path.join(out, os.path.relpath(p, JAVA))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(p, dst)
    os.makedirs(out, exist_ok=True)
    print(f'prepare: {len(keep)} source files in the build')


def patch_res(res):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = val.strip()
    for f in glob.glob(os.path.join(res, '*/*.xml')):
        s = open(f, encoding='utf-8').read()
        o = s
        values = os.path.basename(os.path.dirname(f)).startswith('values')
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        s = re.sub(r'<attr name="android:lStar"[^>]*/>', '', s)
        if values:
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        else:
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def unpack_test_aars():
    main = set(os.listdir(os.path.join(T, 'aars')))
    for a in sorted(glob.glob(os.path.join(T, 'aars-all', '*.aar'))):
        if os.path.basename(a) not in main:
            with zipfile.ZipFile(a) as z:
                with z.open('classes.jar') as c, zipfile.ZipFile(c) as j:
                    j.extractall(os.path.join(T, 'test-classes'))


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    stamp_val = hashlib.sha1('\n'.join(os.path.basename(a) for a in aars).encode()).hexdigest()
    stamp = os.path.join(T, 'aar-res', '.stamp')
    libs = []
    for a in aars:
        name = os.path.basename(a)[:-4]
        base = os.path.join(T, 'aar-res', name)
        with zipfile.ZipFile(a) as z:
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            libs.append((pkg, os.path.join(base, 'res')))
            if os.path.exists(stamp) and open(stamp).read() == stamp_val:
                continue
            shutil.rmtree(base, ignore_errors=True)
            for n in z.namelist():
                if n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, base)
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    z.extract(n, base)
                    with zipfile.ZipFile(os.path.join(base, n)) as j:
                        j.extractall(os.path.join(T, 'classes'))
            if os.path.isdir(os.path.join(base, 'res')):
                patch_res(os.path.join(base, 'res'))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').write(stamp_val)
    return libs


def aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for _, r in libs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'app.ap_')]
    pkgs = sorted({p for p, _ in libs})
    if pkgs:
        cmd += ['--extra-packages', ':'.join(pkgs)]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit('prepare: aapt failed')
    # lStar was removed from the libraries' attrs: give R.styleable X_android_lStar the index of X_lStar
    for f in glob.glob(os.path.join(gen, '**/R.java'), recursive=True):
        s = open(f).read()
        vals = dict(re.findall(r'public static (?:final )?int (\w+_lStar)\s*=\s*(\d+);', s))
        have = set(vals)
        add = []
        for n in have:
            if '_android_' not in n:
                a = n[:-len('_lStar')] + '_android_lStar'
                if a not in have:
                    add.append(f'        public static final int {a}={vals[n]};\n')
        if add:
            i = s.index('public static final class styleable {') + len('public static final class styleable {\n')
            s = s[:i] + ''.join(add) + s[i:]
            open(f, 'w').write(s)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write(f'android_resource_apk={T}/app.ap_\n')
        f.write('android_custom_package=app.pellavio.com.farmer\n')


if __name__ == '__main__':
    link_sources()
    aapt(unpack_aars())
    unpack_test_aars()
    test_config()
