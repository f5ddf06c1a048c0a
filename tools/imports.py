#!/usr/bin/env python3
"""Adds the imports that decompiled Java files lost.

Usage: imports.py JAVAC_LOG

Reads javac's "cannot find symbol ... class X" errors from JAVAC_LOG (javac run over the files in
question) and, where the file imports nothing named X and exactly one class named X is at hand,
adds its import. Classes at hand: the project's sources (src/main/java, src/pending/java, stubs)
and the classes of the compile classpath (target/classes and target/compile-classpath.txt, which
tools/quick.py writes). Where several are, the one whose package the file already imports from
(or the nearest such package) is taken; a tie is left alone. Prints what it added.
"""
import collections
import os
import re
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SKIP = re.compile(r'^(sun|jdk|com\.sun|com\.android\.internal|org\.robolectric|android\.annotation)\.|'
                  r'\.(shaded|repackaged|internal)\.')
DECL = re.compile(r'^(?:(?:public|final|abstract|sealed|open|data|enum|annotation|inline|value|internal)\s+)*'
                  r'(?:class|interface|enum|record|@interface|object)\s+`?(\w+)', re.M)


def add(index, fqn):
    if not SKIP.search(fqn):
        index[fqn.rsplit('.', 1)[-1]].add(fqn)


def build_index():
    index = collections.defaultdict(set)
    for base in ('src/main/java', 'src/pending/java', 'stubs'):
        for dirpath, _, names in os.walk(os.path.join(ROOT, base)):
            for name in names:
                if not name.endswith(('.java', '.kt')):
                    continue
                with open(os.path.join(dirpath, name), encoding='utf-8', errors='replace') as f:
                    text = f.read()
                m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
                package = m.group(1) if m else ''
                for simple in DECL.findall(text):
                    add(index, package + '.' + simple)
    roots = [os.path.join(ROOT, 'target', 'classes')]
    with open(os.path.join(ROOT, 'target', 'compile-classpath.txt')) as f:
        roots += f.read().strip().split(os.pathsep)
    for root in roots:
        if os.path.isdir(root):
            for dirpath, _, names in os.walk(root):
                for name in names:
                    if name.endswith('.class') and '$' not in name:
                        rel = os.path.relpath(os.path.join(dirpath, name), root)
                        add(index, rel[:-6].replace(os.sep, '.'))
        elif root.endswith('.jar') and os.path.exists(root):
            with zipfile.ZipFile(root) as z:
                for name in z.namelist():
                    if name.endswith('.class') and '$' not in name and not name.startswith('META-INF'):
                        add(index, name[:-6].replace('/', '.'))
    return index


def choose(candidates, imports):
    def nearness(fqn):
        package = fqn.rsplit('.', 1)[0].split('.')
        best = 0
        for imp in imports:
            parts = imp.split('.')[:-1]
            n = 0
            while n < min(len(parts), len(package)) and parts[n] == package[n]:
                n += 1
            best = max(best, n)
        return best
    if len(candidates) <= 1:
        return next(iter(candidates), None)
    ranked = sorted(candidates, key=nearness, reverse=True)
    if nearness(ranked[0]) > nearness(ranked[1]) and nearness(ranked[0]) >= 2:
        return ranked[0]
    return None


def main(log_path):
    missing = collections.defaultdict(set)
    current = None
    with open(log_path, encoding='utf-8', errors='replace') as f:
        for line in f:
            m = re.match(r'^(\S+\.java):\d+: error: cannot find symbol', line)
            if m:
                current = m.group(1)
                continue
            m = re.match(r'^\s+symbol:\s+class (\w+)', line)
            if m and current:
                missing[current].add(m.group(1))
            elif not line.startswith(' '):
                current = None
    index = build_index()
    added = 0
    for path, names in sorted(missing.items()):
        path = os.path.join(ROOT, path) if not os.path.isabs(path) else path
        with open(path, encoding='utf-8') as f:
            text = f.read()
        imports = re.findall(r'^import\s+(?:static\s+)?([\w.]+);', text, re.M)
        have = {i.rsplit('.', 1)[-1] for i in imports}
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        package = m.group(1) if m else ''
        lines = []
        for name in sorted(names - have):
            fqn = choose({c for c in index.get(name, ()) if c.rsplit('.', 1)[0] != package}, imports)
            if fqn:
                lines.append('import %s;\n' % fqn)
        if not lines:
            continue
        found = list(re.finditer(r'^import [^\n]*\n', text, re.M))
        at = found[-1].end() if found else text.index('\n', m.start()) + 1 if m else 0
        text = text[:at] + ('' if found else '\n') + ''.join(lines) + text[at:]
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
        added += len(lines)
        print(os.path.relpath(path, ROOT), ''.join(lines).replace('\n', ' '))
    print('added %d imports' % added, file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1])
