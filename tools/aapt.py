#!/usr/bin/env python3
"""Compiles src/main/res with the libraries' res by Debian's aapt 1 into resources.ap_ and writes the R classes
the sources lack: one per library (its own R.txt symbols, final values) and the app's modules without a
committed R.java (--extra-packages). The ids of the committed R.java files are pinned (public.xml/ids.xml)."""
import os, re, subprocess, sys, glob, shutil

root, libs_txt, out = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.api.common.zjz', 'com.xinlan.imageeditlibrary']
src, res, assets = f'{root}/src/main/java', f'{root}/src/main/res', f'{root}/src/main/assets'
android = f'{out}/android'
os.makedirs(android, exist_ok=True)


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    err = '\n'.join(l for l in (p.stdout + p.stderr).splitlines() if 'ResTable_typeSpec entry count inconsistent' not in l)
    if p.returncode:
        sys.exit(f'{" ".join(cmd[:3])} failed:\n{err}')
    return err


def supplement():
    """A package "android" declaring the public framework attrs newer than API 29, at their real ids."""
    apk = f'{android}/framework-supplement.apk'
    if os.path.exists(apk):
        return apk
    d = f'{android}/supplement'
    os.makedirs(f'{d}/res/values', exist_ok=True)
    attrs = [l.split() for l in open(f'{root}/tools/android-attrs-after-api29.txt') if l.strip() and not l.startswith('#')]
    with open(f'{d}/res/values/attrs.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <attr name="{n}"/>\n  <public type="attr" name="{n}" id="{i}"/>\n' for n, i in attrs) + '</resources>\n')
    with open(f'{d}/AndroidManifest.xml', 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', f'{d}/AndroidManifest.xml', '-S', f'{d}/res', '-F', apk])
    return apk


def committed_ids():
    """(type, field) -> id from every R.java under src/main/java."""
    ids = {}
    for f in glob.glob(f'{src}/**/R.java', recursive=True):
        t = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m and m.group(1) != 'R':
                t = m.group(1)
            m = re.search(r'int (\w+) = (\d+);', line)
            if m:
                ids[(t, m.group(1))] = int(m.group(2))
    return ids


def defined_resources():
    """(type, name) of every resource in src/main/res."""
    found = set()
    if not os.path.isdir(res):
        return found
    for d in os.listdir(res):
        t = d.split('-')[0]
        for f in os.listdir(f'{res}/{d}'):
            if t == 'values':
                text = open(f'{res}/{d}/{f}', encoding='utf-8').read()
                for tag, typ, name in re.findall(r'<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"', text):
                    if tag in ('attr', 'declare-styleable', 'public', 'eat-comment', 'skip'):
                        continue
                    found.add((typ or {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name))
            else:
                found.add((t, f.split('.')[0]))
    return found


def pin(gen):
    ids, defined = committed_ids(), defined_resources()
    by_field = {(t, n.replace('.', '_')): n for t, n in defined}
    os.makedirs(f'{gen}/values', exist_ok=True)
    with open(f'{gen}/values/ids.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for (t, n) in sorted(ids) if t == 'id') + '</resources>\n')
    pins = [(t, n if t == 'id' else by_field[(t, n)], v) for (t, n), v in sorted(ids.items()) if t == 'id' or (t, n) in by_field]
    with open(f'{gen}/values/public.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n' for t, n, v in pins) + '</resources>\n')


def read_rtxt(path):
    syms = []
    if os.path.exists(path):
        for line in open(path):
            parts = line.split(None, 3)
            if len(parts) == 4:
                syms.append(parts)
    return syms


def write_library_r(pkg, syms, final, rdir):
    by_type = {}
    for kind, t, name, _ in syms:
        by_type.setdefault(t, []).append((kind, name))
    body = []
    for t in sorted(by_type):
        body.append(f'  public static final class {t} {{')
        for kind, name in sorted(set(by_type[t]), key=lambda x: x[1]):
            v = final.get((t, name))
            if v is None:
                continue
            body.append(f'    public static final {kind} {name} = {v[1]};' if kind == 'int'
                        else f'    public static final int[] {name} = {v[1]};')
        body.append('  }')
    d = f'{rdir}/{pkg.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    with open(f'{d}/R.java', 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n' + '\n'.join(body) + '\n}\n')


def main():
    gen, scratch, rdir = f'{android}/gen-res', f'{android}/scratch', f'{out}/generated-sources/r'
    for d in (gen, scratch, rdir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    pin(gen)
    libs = [l.split() for l in open(libs_txt) if l.strip()]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', f'{root}/src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-I', supplement(),
           '-F', f'{android}/resources.ap_', '-J', scratch, '--output-text-symbols', scratch,
           '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    for d in [res, gen] + [r for _, _, r, _ in libs if r != '-']:
        if os.path.isdir(d):
            cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    print(run(cmd))
    final = {}
    for kind, t, name, value in read_rtxt(f'{scratch}/R.txt'):
        final[(t, name)] = (kind, value.strip())
    done = set()
    for name, pkg, _, rtxt in libs:
        syms = read_rtxt(rtxt)
        if syms and pkg not in done:
            done.add(pkg)
            write_library_r(pkg, syms, final, rdir)
    for pkg in EXTRA_PACKAGES:
        p = f'{scratch}/{pkg.replace(".", "/")}/R.java'
        if os.path.exists(p):
            os.makedirs(os.path.dirname(f'{rdir}/{pkg.replace(".", "/")}/R.java'), exist_ok=True)
            shutil.copy(p, f'{rdir}/{pkg.replace(".", "/")}/R.java')


main()
