#!/usr/bin/env python3
"""Moves first-commit sources that don't compile yet to src/pending/java (same relative path)
and brings back ones that do, until `mvn compile` is clean.

Usage: pending.py [--back PATH_OR_DIR ...] [--all-back] [--rounds N]

Each round runs `mvn -q compile`; every file under src/main/java that an error names is
moved aside, and with it every file that refers to a class that no file in the build declares
any more (imports, same-package names), so that a round does the work of several.
--back first moves the named pending files (or folders) back into src/main/java; --all-back
brings every pending file back. Errors in stubs/ or generated sources stop the loop: mend those
by hand.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main', 'java')
PENDING = os.path.join(ROOT, 'src', 'pending', 'java')
LOG = os.path.join(ROOT, 'target', 'pending-round.log')

ERROR_PATH = re.compile(r'(?:file://)?(/[^\s:\[]+\.(?:kt|java))[:\[]')
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', re.M)
KT_DECL = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|annotation|'
                     r'inline|value|fun|inner|final|expect|actual|const|operator|infix|suspend)\s+)*'
                     r'(?:class|interface|object|typealias|fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?|val\s+|var\s+)\s*(\w+)', re.M)
KT_TYPE = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|annotation|'
                     r'inline|value|inner|final|expect|actual)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
JAVA_DECL = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*'
                       r'(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
# A name after a dot is qualified (pkg.Name, Outer.Inner): it names no class of the file's package.
TOKEN = re.compile(r'(?<![\w.])[A-Za-z_]\w*\b')
NESTED = re.compile(r'\b(?:class|interface|enum|record|object)\s+(\w+)')
COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)


def default_names():
    """Simple names that a file sees without an import (java.lang for Java; Kotlin's default
    imports for Kotlin): a same-package class of that name that leaves the build uncovers the
    default one, so its users are not broken by the move."""
    java_home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    listing = subprocess.run([os.path.join(java_home, 'bin', 'jimage'), 'list',
                              os.path.join(java_home, 'lib', 'modules')],
                             capture_output=True, text=True).stdout
    java = set(re.findall(r'^\s+java/lang/([A-Z]\w*)\.class$', listing, re.M))
    stdlib = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.1.20/'
                                'kotlin-stdlib-2.1.20.jar')
    with zipfile.ZipFile(stdlib) as jar:
        kotlin = {m.group(1) for m in (re.match(r'kotlin/(?:(?:annotation|collections|comparisons|io|'
                                                r'ranges|sequences|text|jvm)/)?([A-Z]\w*)\.class$', n)
                                       for n in jar.namelist()) if m}
    return java, kotlin | java


def sources(root):
    for dirpath, _, filenames in os.walk(root):
        for name in filenames:
            if name.endswith(('.java', '.kt')):
                yield os.path.join(dirpath, name)


class Index:
    def __init__(self, files):
        self.info = {}
        self.types = set()
        for path in files:
            with open(path, encoding='utf-8', errors='replace') as f:
                text = f.read()
            m = PACKAGE.search(text)
            package = m.group(1) if m else ''
            body = COMMENT.sub(' ', text)
            if path.endswith('.kt'):
                names = set(KT_DECL.findall(body))
                names.add(os.path.basename(path)[:-3].split('.')[0] + 'Kt')
                types = set(KT_TYPE.findall(body)) | {os.path.basename(path)[:-3].split('.')[0] + 'Kt'}
            else:
                names = types = set(JAVA_DECL.findall(body))
            imports = IMPORT.findall(body)
            # A nested class of the file's own (class X at any indent) hides a package class X.
            own = set(NESTED.findall(body))
            self.info[path] = (package, {package + '.' + n for n in names}, imports,
                               set(TOKEN.findall(body)) - own)
            self.types.update(package + '.' + n for n in types)

        self.default_java, self.default_kotlin = default_names()
        self.by_token = {}
        self.by_import = {}
        for path, (package, _, imports, tokens) in self.info.items():
            for token in tokens:
                self.by_token.setdefault(token, set()).add(path)
            for name, star in imports:
                if not star:
                    self.by_import.setdefault(name, set()).add(path)
                    self.by_import.setdefault(name.rsplit('.', 1)[0], set()).add(path)

    def declared(self, keep):
        out = set()
        for path in keep:
            out |= self.info[path][1]
        return out

    def broken(self, keep, gone):
        """Files of keep that name a class of gone: by import, or by its simple name in its
        package or under a star import."""
        out = set()
        for fqn in gone:
            owner, simple = fqn.rsplit('.', 1) if '.' in fqn else ('', fqn)
            out |= self.by_import.get(fqn, set()) & keep
            # A top-level Kotlin function or property is reached by import from other packages;
            # its bare name in the same package is too common a token to follow.
            for path in self.by_token.get(simple, ()) if fqn in self.types else ():
                if simple in (self.default_kotlin if path.endswith('.kt') else self.default_java):
                    continue
                if path in keep and path not in out:
                    package, _, imports, _ = self.info[path]
                    if owner == package or (owner, '.*') in imports:
                        if not any(not star and name.rsplit('.', 1)[-1] == simple for name, star in imports):
                            out.add(path)
        return out


def move(path, src_root, dst_root):
    rel = os.path.relpath(path, src_root)
    dst = os.path.join(dst_root, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.rename(path, dst)
    return dst


def compile_errors():
    # No class of an earlier round may stand in for a source: target/classes starts empty (the
    # build unpacks the AARs' classes into it again).
    shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    os.makedirs(os.path.dirname(LOG), exist_ok=True)
    with open(LOG, 'w') as log:
        run = subprocess.run(['mvn', '-B', '-q', 'compile'], cwd=ROOT, stdout=log, stderr=subprocess.STDOUT)
    with open(LOG, encoding='utf-8', errors='replace') as f:
        text = f.read()
    if run.returncode == 0:
        return set(), set()
    named = set(p for p in ERROR_PATH.findall(text) if os.path.exists(p))
    ours = {p for p in named if p.startswith(MAIN + os.sep)}
    return ours, named - ours


def main(argv):
    rounds = 50
    if '--rounds' in argv:
        rounds = int(argv[argv.index('--rounds') + 1])
    back = []
    if '--all-back' in argv:
        back = list(sources(PENDING))
    elif '--back' in argv:
        for arg in argv[argv.index('--back') + 1:]:
            if arg.startswith('--'):
                break
            arg = os.path.abspath(arg)
            back += list(sources(arg)) if os.path.isdir(arg) else [arg]
    for path in back:
        move(path, PENDING, MAIN)
    for n in range(rounds):
        ours, others = compile_errors()
        if others:
            print('errors outside the first commit\'s files; mend them by hand:')
            print('\n'.join(sorted(others)))
            return 1
        if not ours:
            with open(LOG, encoding='utf-8', errors='replace') as f:
                tail = f.read()[-3000:]
            if 'ERROR' in tail:
                print('build failed without a file to move aside; see', LOG)
                return 1
            break
        index = Index(list(sources(MAIN)))
        keep = set(index.info) - ours
        before = index.declared(set(index.info))
        moved = set(ours)
        seen = set()
        while True:
            gone = before - index.declared(keep) - seen
            seen |= gone
            more = index.broken(keep, gone)
            if not more:
                break
            keep -= more
            moved |= more
        for path in moved:
            move(path, MAIN, PENDING)
        print('round %d: %d named by errors, %d moved in all, %d left' % (n + 1, len(ours), len(moved), len(keep)))
        sys.stdout.flush()
    subprocess.run(['git', 'add', '-A', 'src'], cwd=ROOT)
    main_count = len(list(sources(MAIN)))
    pending_count = len(list(sources(PENDING)))
    print('compiled: %d files in src/main/java; waiting: %d in src/pending/java' % (main_count, pending_count))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
