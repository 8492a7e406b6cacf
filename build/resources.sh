#!/usr/bin/env bash
# Unpacks the AARs onto the class path, mends their resources for aapt 1, pins the app's resource
# ids to the given R.java through a generated public.xml, and packages the resources with aapt.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/public/values
res_args=() packages=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
run_aapt() {
  rm -rf $t/generated-sources/r/*
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res -S $t/public "${res_args[@]}" -I "$framework" \
    -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
}
# First pass without pins lists what the resources define; the second pins each one that the
# given R.java names to the id it holds there. aapt 1 needs attr as the first type, so attr and
# anim keep the ids it gives; ids are pinned where this app's layouts declare them.
echo '<resources/>' > $t/public/values/public.xml; echo '<resources/>' > $t/public/values/ids.xml
ids() {
python3 - "$t" "$1" <<'PY'
import os, re, sys
t, mode = sys.argv[1:]
def entries(path):
    out, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m: kind = m.group(1); continue
        m = re.search(r'int (\w+) ?= ?(0x[0-9a-f]+|\d+);', line)
        if m and kind != 'styleable': out[(kind, m.group(1))] = int(m.group(2), 0)
    return out
given = entries('src/main/java/com/evdevo/fastfind/R.java')
own = set(re.findall(r'@\+id/(\w+)', ''.join(open(os.path.join(d, f), encoding='utf-8').read()
          for d, _, fs in os.walk('src/main/res') for f in fs if f.endswith('.xml'))))
made = entries(t + '/generated-sources/r/com/evdevo/fastfind/R.java')
pinned = [(kind, name) for (kind, name) in sorted(given) if (kind, name) in made
          and kind not in ('anim', 'attr') and (kind != 'id' or name in own)]
if mode == 'check':
    wrong = [f'{k}/{n}: {made[(k, n)]:#x}, R.java {given[(k, n)]:#x}' for k, n in pinned if made[(k, n)] != given[(k, n)]]
    sys.exit('resource ids differ from R.java:\n' + '\n'.join(wrong) if wrong else 0)
with open(t + '/public/values/public.xml', 'w') as f:
    f.write('<resources>\n')
    for kind, name in pinned:
        res = name if kind != 'style' else name.replace('_', '.')
        f.write(f'  <public type="{kind}" name="{res}" id="0x{given[(kind, name)]:08x}"/>\n')
    f.write('</resources>\n')
# aapt 1 pins only an id declared in values, not one that a layout's @+id alone makes.
with open(t + '/public/values/ids.xml', 'w') as f:
    f.write('<resources>\n')
    for kind, name in pinned:
        if kind == 'id':
            f.write(f'  <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
PY
}
run_aapt
ids pin
run_aapt
# The build fails when a resource that R.java names got another id.
ids check
rm -f $t/generated-sources/r/com/evdevo/fastfind/R.java $t/generated-sources/r/androidx/lifecycle/runtime/R.java
