#!/usr/bin/env python3
"""Rewrites not-yet.txt: finds the largest set of .java files under src/main/java that compile
together (javac, dropping the files with errors until none remain) and names the rest, by folder
where a whole folder is out. Run after `mvn install` (it needs the R classes and stubs/ built):
    python3 tools/not-yet.py .
or, to see every error of one javac pass over all files, without touching the list:
    python3 tools/not-yet.py . --errors FILE
.kt files named in not-yet.txt stay named; the others are compiled first (the build's Kotlin
output in app/target/classes is put on the class path)."""
import os, re, subprocess, sys, collections
repo = os.path.abspath(sys.argv[1])
src = os.path.join(repo, 'src/main/java')
# class path: android-all, the third-party jars that libs/ names, then libs' and stubs' own classes
cpf = '/tmp/not-yet-cp-%d.txt' % os.getpid()
subprocess.run(['mvn', '-q', '-f', os.path.join(repo, 'libs/pom.xml'), 'dependency:build-classpath',
                '-Dmdep.outputFile=' + cpf], check=True)
m2 = os.path.expanduser('~/.m2/repository')
cp = [m2 + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar']
cp += [c for c in open(cpf).read().strip().split(':') if c.endswith('.jar')]
cp += [os.path.join(repo, 'libs/target/classes'), os.path.join(repo, 'stubs/target/classes')]
gen = os.path.join(repo, 'app/target/generated-sources/r')
allj = []
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.java'): allj.append(os.path.relpath(os.path.join(d, f), src))
allk = []
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.kt'): allk.append(os.path.relpath(os.path.join(d, f), src))
genf = []
for d, _, fs in os.walk(gen):
    for f in fs:
        if f.endswith('.java'): genf.append(os.path.join(d, f))
# the .kt files left out now: those that not-yet.txt names, by file or folder
named = [l.split('#')[0].strip() for l in open(os.path.join(repo, 'not-yet.txt'))]
named = [l for l in named if l]
def is_named(f): return any(f == l or (l.endswith('/') and f.startswith(l)) for l in named)
kt_out = {f for f in allk if is_named(f)}
# Kotlin's classes from the last build: the classes in app/target/classes that no .java file declares
ktc = '/tmp/not-yet-kt-classes-%d' % os.getpid()  # one per run: helpers run it side by side
subprocess.run(['rm', '-rf', ktc]); os.makedirs(ktc)
built = os.path.join(repo, 'app/target/classes')
for d, _, fs in os.walk(built):
    for f in fs:
        if not f.endswith('.class'): continue
        rel = os.path.relpath(os.path.join(d, f), built)
        outer = rel[:-6].split('$')[0]
        if os.path.exists(os.path.join(src, outer + '.java')) or os.path.exists(os.path.join(gen, outer + '.java')): continue
        os.makedirs(os.path.dirname(os.path.join(ktc, rel)), exist_ok=True)
        os.link(os.path.join(built, rel), os.path.join(ktc, rel))
cp.append(ktc)
cur = set(allj)
out = '/tmp/fixpoint-out-%d' % os.getpid()
rx = re.compile(r'^(/[^:]+\.java):\d+: error:')
rnd = 0
while True:
    rnd += 1
    os.makedirs(out, exist_ok=True)
    with open(out + '.list', 'w') as fh:
        for f in sorted(cur): fh.write(os.path.join(src, f) + '\n')
        for f in genf: fh.write(f + '\n')
    r = subprocess.run(['flock', '/tmp/not-yet-javac-%d.lock' % (os.getpid() % 2), 'javac', '-J-Xmx10g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                        '-XDshould-stop.ifError=FLOW', '-implicit:none', '-cp', ':'.join(cp), '-d', out, '@' + out + '.list'],
                       capture_output=True, text=True)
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
    print(f'round {rnd}: {len(cur)} files, {len(bad)} with errors', file=sys.stderr, flush=True)
    if not bad: break
    cur -= bad
excluded = set(allj) - cur
# compress into folders wholly excluded
allfiles = set(allj) | set(allk)
exf = excluded | kt_out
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
print(f'compiling: {len(cur)} java of {len(allj)}; not-yet lines: {len(lines)}', file=sys.stderr)
