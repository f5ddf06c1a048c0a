#!/usr/bin/env python3
"""Compiles a few sources against the last build, for quick rounds while mending them.

Usage: quick.py [--out DIR] FILE_OR_DIR ...

Kotlin files go through kotlinc (with the Compose plugin), then Java files through javac, against
target/classes (the last `mvn compile`, with the AARs' classes and R) and the project's compile
classpath. Prints the errors; writes the classes to DIR (default: a folder under /tmp), never to
target/. Needs one full build first.
"""
import glob
import os
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.1.20'
COMPILER = ['org/jetbrains/kotlin/kotlin-compiler/{k}/kotlin-compiler-{k}.jar',
            'org/jetbrains/kotlin/kotlin-stdlib/{k}/kotlin-stdlib-{k}.jar',
            'org/jetbrains/kotlin/kotlin-script-runtime/{k}/kotlin-script-runtime-{k}.jar',
            'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
            'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
            'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
            'org/jetbrains/annotations/13.0/annotations-13.0.jar']
COMPOSE = 'org/jetbrains/kotlin/kotlin-compose-compiler-plugin/{k}/kotlin-compose-compiler-plugin-{k}.jar'


def classpath():
    cache = os.path.join(ROOT, 'target', 'compile-classpath.txt')
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cache], cwd=ROOT, check=True)
    with open(cache) as f:
        return os.path.join(ROOT, 'target', 'classes') + os.pathsep + f.read().strip()


def main(argv):
    out = tempfile.mkdtemp(prefix='quick-')
    if argv[:1] == ['--out']:
        out, argv = argv[1], argv[2:]
    files = []
    for arg in argv:
        if os.path.isdir(arg):
            files += glob.glob(os.path.join(arg, '**', '*.kt'), recursive=True)
            files += glob.glob(os.path.join(arg, '**', '*.java'), recursive=True)
        else:
            files.append(arg)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    cp = classpath()
    status = 0
    if kt:
        compiler = os.pathsep.join(os.path.join(M2, p.format(k=KOTLIN)) for p in COMPILER)
        run = subprocess.run(['java', '-Xmx3g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                              '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xjvm-default=all',
                              # the build's own module, so that its internal members are visible
                              '-module-name', 'akillidepo', '-Xfriend-paths=' + os.path.join(ROOT, 'target', 'classes'),
                              '-Xplugin=' + os.path.join(M2, COMPOSE.format(k=KOTLIN)),
                              '-cp', cp, '-d', out] + kt + java)
        status = run.returncode
    if java and status == 0:
        run = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW',
                              '-d', out, '-cp', out + os.pathsep + cp] + java)
        status = run.returncode
    print('classes in', out)
    return status


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
