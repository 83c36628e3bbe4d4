#!/usr/bin/env python3
"""Rewrites not-yet.txt: finds the largest set of sources under src/main/java that compile together
and names the rest, by folder where a whole folder is out. Run after `mvn install` (it needs the R
classes, stubs/ and the Kotlin compiler in app/target/kotlinc):
    python3 tools/not-yet.py .            (.kt files: those the list leaves in, checked again)
    python3 tools/not-yet.py . --kt-all   (.kt files: all of them tried)
It compiles the .kt files (with the .java files as sources) and drops those with errors, then the
.java files with javac against Kotlin's classes, dropping those with errors, and so on until neither
drops a file. To see every error of one javac pass over all .java files, without touching the list:
    python3 tools/not-yet.py . --errors FILE"""
import os, re, subprocess, sys, collections, shutil
repo = os.path.abspath(sys.argv[1])
src = os.path.join(repo, 'src/main/java')
tmp = '/tmp/not-yet-%d' % os.getpid()  # one per run: several may run side by side
os.makedirs(tmp, exist_ok=True)
# class path: android-all, the third-party jars that libs/ names, then libs' and stubs' own classes
cpf = tmp + '/cp.txt'
subprocess.run(['mvn', '-q', '-f', os.path.join(repo, 'libs/pom.xml'), 'dependency:build-classpath',
                '-Dmdep.outputFile=' + cpf], check=True)
m2 = os.path.expanduser('~/.m2/repository')
cp = [m2 + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar']
cp += [c for c in open(cpf).read().strip().split(':') if c.endswith('.jar')]
cp += [os.path.join(repo, 'libs/target/classes'), os.path.join(repo, 'stubs/target/classes')]
gen = os.path.join(repo, 'app/target/generated-sources/r')
def walk(root, ext):
    res = []
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(ext): res.append(os.path.relpath(os.path.join(d, f), root))
    return res
allj, allk = walk(src, '.java'), walk(src, '.kt')
genf = [os.path.join(gen, f) for f in walk(gen, '.java')]
named = [l.split('#')[0].strip() for l in open(os.path.join(repo, 'not-yet.txt'))]
named = [l for l in named if l]
def is_named(f): return any(f == l or (l.endswith('/') and f.startswith(l)) for l in named)
curk = set(allk) if '--kt-all' in sys.argv else {f for f in allk if not is_named(f)}
cur = set(allj)
ktc = tmp + '/kt-classes'
kdir = os.path.join(repo, 'app/target/kotlinc')
plugin = [os.path.join(repo, 'app/target/kotlinc-plugin', f) for f in os.listdir(os.path.join(repo, 'app/target/kotlinc-plugin'))]
res = os.path.join(repo, 'src/main/res')

def kotlin():
    """Compiles curk; drops files with errors until none remain. Returns True if any was dropped."""
    dropped = False
    rxk = re.compile(r'^([^:\s]+\.kt):\d+:\d+: error:')
    while True:
        shutil.rmtree(ktc, ignore_errors=True); os.makedirs(ktc)
        if not curk: return dropped
        args = ['java', '-Xmx6g', '-cp', kdir + '/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', ktc,
                '-classpath', ':'.join(cp), '-module-name', 'app', '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
                '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn', '-Xno-call-assertions', '-Xno-param-assertions', '-Xplugin=' + plugin[0],
                '-P', 'plugin:org.jetbrains.kotlin.android:package=com.galvevio.teacher,plugin:org.jetbrains.kotlin.android:variant=main;' + res]
        args += [os.path.join(src, f) for f in sorted(curk)] + [os.path.join(src, f) for f in sorted(cur)] + genf
        with open(tmp + '/kargs', 'w') as fh: fh.write('\n'.join(args[5:]))
        r = subprocess.run(['flock', '/tmp/not-yet-javac-%d.lock' % (os.getpid() % 2)] + args[:5] + ['@' + tmp + '/kargs'], capture_output=True, text=True)
        bad = set()
        for line in (r.stdout + r.stderr).splitlines():
            m = rxk.match(line)
            if m and os.path.abspath(m.group(1)).startswith(src + '/'): bad.add(os.path.relpath(os.path.abspath(m.group(1)), src))
        if r.returncode != 0 and not bad:
            print((r.stdout + r.stderr)[-3000:], file=sys.stderr); sys.exit(2)
        print(f'kotlin: {len(curk)} files, {len(bad)} with errors', file=sys.stderr, flush=True)
        if not bad: return dropped
        curk.difference_update(bad); dropped = True

def java():
    """javac over cur against Kotlin's classes; drops files with errors until none remain."""
    dropped = False
    out = tmp + '/out'
    rx = re.compile(r'^(/[^:]+\.java):\d+: error:')
    while True:
        shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
        with open(tmp + '/list', 'w') as fh:
            for f in sorted(cur): fh.write(os.path.join(src, f) + '\n')
            for f in genf: fh.write(f + '\n')
        r = subprocess.run(['flock', '/tmp/not-yet-javac-%d.lock' % (os.getpid() % 2), 'javac', '-J-Xmx10g', '-proc:none', '-nowarn',
                            '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW', '-implicit:none',
                            '-cp', ':'.join(cp + [ktc]), '-d', out, '@' + tmp + '/list'], capture_output=True, text=True)
        if '--errors' in sys.argv:
            open(sys.argv[sys.argv.index('--errors') + 1], 'w').write(r.stderr)
            print(f"{r.stderr.count(': error:')} errors", file=sys.stderr); sys.exit(0)
        bad = set()
        for line in r.stderr.splitlines():
            m = rx.match(line)
            if m:
                p = m.group(1)
                if p.startswith(src + '/'): bad.add(os.path.relpath(p, src))
                elif p.startswith(gen): print('ERROR in generated R:', line, file=sys.stderr)
        if r.returncode != 0 and not bad:
            print(r.stderr[-3000:], file=sys.stderr); sys.exit(2)
        print(f'java: {len(cur)} files, {len(bad)} with errors', file=sys.stderr, flush=True)
        if not bad: return dropped
        cur.difference_update(bad); dropped = True

if '--errors' in sys.argv:
    kotlin(); java()
kotlin()
while java() and kotlin():
    pass
shutil.rmtree(tmp, ignore_errors=True)
# compress into folders wholly excluded
allfiles = set(allj) | set(allk)
exf = (set(allj) - cur) | (set(allk) - curk)
by_dir = collections.defaultdict(set)
for f in allfiles:
    parts = f.split('/')
    for i in range(1, len(parts)):
        by_dir['/'.join(parts[:i])].add(f)
full = {d for d, fs in by_dir.items() if fs <= exf}
lines = []
for f in sorted(exf):
    parts = f.split('/')
    top = None
    for i in range(1, len(parts)):
        d = '/'.join(parts[:i])
        if d in full: top = d; break
    lines.append(top + '/' if top else f)
lines = sorted(set(lines))
with open(os.path.join(repo, 'not-yet.txt'), 'w') as fh:
    fh.write('# Sources under src/main/java that do not compile yet: a folder ends in /. A part comes into the\n'
             '# build by taking its lines out of this list (README: "The source selection").\n')
    for l in lines: fh.write(l + '\n')
print(f'compiling: {len(cur)} java of {len(allj)}, {len(curk)} kt of {len(allk)}; not-yet lines: {len(lines)}', file=sys.stderr)
