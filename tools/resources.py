#!/usr/bin/env python3
"""Links the app's resources with the unpacked AARs' through Debian's aapt.

Usage: resources.py PROJECT_DIR TARGET_DIR

- copies each AAR's res/ under TARGET/aar-res/, mended where aapt 1 can't read it
  (newer values syntax, attributes of frameworks newer than API 29);
- runs aapt: R.java for the app package and for each library package, and the resource
  package TARGET/app.ap_ that Robolectric loads;
- unzips each AAR's classes.jar (and libs/*.jar) into TARGET/classes;
- writes TARGET/test-config/com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'tr.com.sysabex.akillidepo'
# Further packages whose R the app's own code imports.
APP_R_PACKAGES = ['tr.com.sysabex', 'tr.com.sysabex.data', 'tr.com.sysabex.authentication',
                  'tr.com.sysabex.paycell', 'tr.com.sysabex.smartturkcell', 'tr.com.sysabex.stickerview',
                  'com.sysabex.myaccount', 'com.sysabex.turkcellpay', 'com.gallavio.androidsync',
                  'com.obsalio', 'com.obsalio.nmfcm', 'com.meltemex.cropysdk']


def newer_api(dirname):
    m = re.search(r'-v(\d+)', dirname)
    return m is not None and int(m.group(1)) > 29


def mend_values(text):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]+")\s*/>', r'\1/>', text)

    def styleable(m):
        body = m.group(0)
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen or name in ('android:lStar',):
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', attr, body)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def mend_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(src, dst, layouts, prefix):
    """A layout whose name an earlier library ships (exoplayer2's and media3's player views) is
    kept under the library's own prefix, and its R names the prefixed copy (own_layouts)."""
    ours = {n[:-4] for d in os.listdir(src) if d.startswith('layout') for n in os.listdir(os.path.join(src, d))}
    taken = ours & layouts
    layouts |= ours
    for dirpath, dirnames, filenames in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        top = rel.split(os.sep)[0]
        if newer_api(top):
            continue
        out = os.path.join(dst, rel)
        os.makedirs(out, exist_ok=True)
        for name in filenames:
            source = os.path.join(dirpath, name)
            target = os.path.join(out, prefix + name if top.startswith('layout') and name[:-4] in taken else name)
            if name.endswith('.xml'):
                with open(source, encoding='utf-8') as f:
                    text = f.read()
                text = mend_values(text) if top.startswith('values') else mend_xml(text)
                for layout in taken:
                    text = text.replace('"@layout/%s"' % layout, '"@layout/%s%s"' % (prefix, layout))
                with open(target, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(source, target)


def drop_attrs(res_dirs, names):
    alt = '|'.join(sorted(names))
    patterns = [re.compile(r'\s+android:(%s)="[^"]*"' % alt),
                re.compile(r'\s*<item name="android:(%s)"[^>]*>[^<]*</item>' % alt),
                re.compile(r'\s*<attr name="android:(%s)"[^>]*/>' % alt)]
    for root in res_dirs:
        for dirpath, _, filenames in os.walk(root):
            for name in filenames:
                if not name.endswith('.xml'):
                    continue
                path = os.path.join(dirpath, name)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                mended = text
                for p in patterns:
                    mended = p.sub('', mended)
                if mended != text:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(mended)


def drop_attrs_at(path, places):
    """Second definitions of an attribute that another library defines too, each given by the
    line it starts on: removed, or left as a bare reference inside a styleable."""
    with open(path, encoding='utf-8') as f:
        lines = f.read().split('\n')
    for line, name in sorted(set(places), reverse=True):
        head = '\n'.join(lines[:line - 1])
        text = '\n'.join(lines[line - 1:])
        m = re.match(r'(\s*)<attr\b[^>]*?(/>|>.*?</attr>)', text, re.S)
        if not m:
            continue
        inside = head.count('<declare-styleable') > head.count('</declare-styleable>')
        text = m.group(1) + ('<attr name="%s"/>' % name if inside else '') + text[m.end():]
        lines = lines[:line - 1] + text.split('\n')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines))


def read_symbols(path):
    """R.txt lines: {(type, name): (java type, value)}."""
    out = {}
    if not os.path.exists(path):
        return out
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def own_layouts(res, prefix):
    """{(layout, name): (layout, prefixed name)} for the layouts copy_res kept under the prefix."""
    return {('layout', n[len(prefix):-4]): ('layout', n[:-4]) for d in os.listdir(res) if d.startswith('layout')
            for n in os.listdir(os.path.join(res, d)) if n.startswith(prefix)} if os.path.isdir(res) else {}


def write_r(gen, package, names, values):
    """R for a library or app package: its own names, with the values the app was linked with.
    A name the link dropped (a framework attribute newer than API 29) keeps the value of the
    app attribute of the same name, as core's ColorStateListItem_android_lStar does."""
    types = {}
    for (kind, name), (java_type, _) in names.items():
        value = values.get((kind, name))
        if value is None and '_android_' in name:
            value = values.get((kind, name.replace('_android_', '_')))
        if value is None:
            continue
        types.setdefault(kind, []).append('        public static final %s %s = %s;' % (value[0], name, value[1]))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind in sorted(types):
            f.write('    public static final class %s {\n%s\n    }\n' % (kind, '\n'.join(sorted(types[kind]))))
        f.write('}\n')


def prefix_of(package):
    return re.sub(r'\W', '_', package).lower() + '_'


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def unzip_newer(jar, out):
    stamp = os.path.join(out, '.stamps', jar.replace('/', '_'))
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(jar):
        return
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.filename.startswith('META-INF/') and not (info.filename.startswith('META-INF/services')
                                                              or info.filename.endswith('.kotlin_module')):
                continue
            z.extract(info, out)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').close()


def unpack_aars(files, aars):
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        if not name.endswith('.aar'):
            continue
        source = os.path.join(files, name)
        out = os.path.join(aars, name[:-4])
        if os.path.isdir(out) and os.path.getmtime(out) >= os.path.getmtime(source):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(source) as z:
            z.extractall(out)


def main():
    project, target = sys.argv[1], sys.argv[2]
    aars = os.path.join(target, 'aars')
    unpack_aars(os.path.join(target, 'aar-files'), aars)
    res_copies = os.path.join(target, 'aar-res')
    gen = os.path.join(target, 'generated-sources', 'r')
    classes = os.path.join(target, 'classes')
    # The mended copies are kept while no AAR changed.
    stamp = os.path.join(res_copies, '.linked')
    fresh = os.path.exists(stamp) and all(os.path.getmtime(os.path.join(aars, n)) <= os.path.getmtime(stamp)
                                          for n in os.listdir(aars))
    if not fresh:
        shutil.rmtree(res_copies, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(classes, exist_ok=True)
    libraries, res_dirs, layouts = [], [], set()
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        lib = os.path.join(aars, name)
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        package = manifest_package(manifest) if os.path.exists(manifest) else None
        if package and package != APP_PACKAGE and os.path.exists(os.path.join(lib, 'R.txt')) \
                and package not in [p for _, p in libraries]:
            libraries.append((lib, package))
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(res_copies, name)
            if not fresh:
                copy_res(res, copy, layouts, prefix_of(package or name))
            res_dirs.append(copy)
        jars = [os.path.join(lib, 'classes.jar')]
        libs = os.path.join(lib, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                unzip_newer(jar, classes)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'app.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest,
           '-S', os.path.join(project, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', target,
            '-I', FRAMEWORK, '-F', apk]
    # Framework attributes newer than API 29 that a library names are dropped from the copies.
    for _ in range(10):
        run = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        newer = set(re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'", run.stdout))
        newer |= set(re.findall(r"attr 'android:(\w+)'", run.stdout))
        twice = re.findall(r'^(\S+?):(\d+): error: Attribute "([\w:]+)" (already defined with incompatible format|has already been defined)',
                           run.stdout, re.M)
        if run.returncode == 0 or not (newer or twice):
            break
        drop_attrs(res_dirs, newer)
        places = {}
        for path, line, name, why in twice:
            places.setdefault(path, []).append((int(line), name))
        for path, where in places.items():
            drop_attrs_at(path, where)
    print(run.stdout)
    if run.returncode != 0:
        sys.exit(run.returncode)
    open(stamp, 'w').close()
    symbols = read_symbols(os.path.join(target, 'R.txt'))
    own = dict(symbols)
    for lib, package in libraries:
        lib_symbols = read_symbols(os.path.join(lib, 'R.txt'))
        for key in lib_symbols:
            own.pop(key, None)
        renamed = own_layouts(os.path.join(res_copies, os.path.basename(lib)), prefix_of(package))
        write_r(gen, package, lib_symbols, {**symbols, **{k: symbols[v] for k, v in renamed.items()}})
    # The app's other packages hold the app's own resources.
    for package in APP_R_PACKAGES:
        write_r(gen, package, own, symbols)
    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    os.makedirs(os.path.join(target, 'assets'), exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
        f.write('android_merged_assets=%s\n' % os.path.abspath(assets if os.path.isdir(assets)
                                                               else os.path.join(target, 'assets')))


if __name__ == '__main__':
    main()
