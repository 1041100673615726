#!/usr/bin/env bash
# Android pre-step, run by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin:build-classpath wrote target/aars-main.txt (compile+runtime scope) and
# target/aars-all.txt (+ test scope): ':'-separated .aar paths in the local repo, class-path order.
# Maven itself cannot unpack .aar ("No such archiver: 'aar'"): this script unzips them into
# target/aars/<groupId>_<artifactId>-<version>/.
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes)
#  2. patches aapt2-only syntax in AAR res, links app res + all AAR res with Debian's aapt (aapt1,
#     Android 10) against the API-29 framework-res.apk -> target/resources.ap_ (for Robolectric),
#     app R.java (final ids) + one R.java per AAR package (its R.txt symbols, app ids)
#  3. compiles those R.java into target/classes (javac/kotlinc then see classes, not sources)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: aapt, android-framework-res (Debian), unzip, python3, javac.
set -euo pipefail
BASE=$(cd "${1:?usage: android-prebuild.sh <basedir>}" && pwd)
OUT=$BASE/target
AARS=$OUT/aars
LIST_MAIN=$OUT/aars-main.txt
LIST_ALL=$OUT/aars-all.txt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
GEN=$OUT/generated-sources/r
REPO=${2:-$HOME/.m2/repository}   # local repo (only used to name the unpack dirs)
STAMP=$OUT/android-prebuild.stamp

for t in aapt unzip javac; do
  command -v $t >/dev/null || { echo "android-prebuild: '$t' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[[ -f $FRAMEWORK ]] || { echo "android-prebuild: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# up-to-date check: nothing newer than the stamp -> skip
if [[ -f $STAMP && -f $OUT/classes/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1 | tr . /)/R.class ]] \
   && [[ -z $(find "$APP_RES" "$MANIFEST" "$LIST_ALL" "$0" -newer "$STAMP" -print -quit) ]]; then
  echo "android-prebuild: up to date"; exit 0
fi

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# AAR set changed since the last run (pom edited): start from empty class dirs so no class of a
# replaced AAR version lingers (process-resources/compile run after this phase and refill them)
if ! cmp -s "$LIST_ALL" "$OUT/aars-all.prev"; then rm -rf "$OUT/classes" "$OUT/test-classes"; fi
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$GEN"

# aapt1 has no 'navigation' resource type (aapt2-only): link a copy of the app res in which
# res/navigation*/ lives in res/xml*/ and @navigation/ reads @xml/; R.navigation is re-added below.
RES_COPY=$OUT/res-app
rm -rf "$RES_COPY"; cp -r "$APP_RES" "$RES_COPY"
NAV_NAMES=()
for d in "$RES_COPY"/navigation*; do
  [[ -d $d ]] || continue
  q=${d##*/navigation}; mkdir -p "$RES_COPY/xml$q"
  for f in "$d"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$RES_COPY/xml$q/"; done
  rmdir "$d"
done
if ((${#NAV_NAMES[@]})); then
  grep -rl '@navigation/' "$RES_COPY" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
RES_ARGS=(-S "$RES_COPY")
ASSET_ARGS=()
[[ -d $BASE/src/main/assets ]] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
LIB_RTXT=()
n=0
# one line per AAR: "<scope> <path>", scope main|test, in class-path order
aar_lines() {
  tr ':' '\n' < "$LIST_MAIN" | grep '\.aar$' | sed 's/^/main /'
  tr ':' '\n' < "$LIST_ALL" | grep '\.aar$' | grep -vxFf <(tr ':' '\n' < "$LIST_MAIN") | sed 's/^/test /'
}
while read -r scope file; do
  v=$(basename "$(dirname "$file")"); a=$(basename "$(dirname "$(dirname "$file")")")
  g=$(dirname "$(dirname "$(dirname "$file")")"); g=${g#"$REPO"/}; g=${g//\//.}
  dir=$AARS/${g}_$a-$v
  # a jetified copy (maven-antrun-plugin execution 'jetify') replaces the original
  [[ -f $OUT/jetified/$(basename "$file") ]] && file=$OUT/jetified/$(basename "$file")
  if [[ ! -f $dir/.unpacked ]]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"
    # aapt2-only syntax that aapt1 rejects: <id name=".."/>, format="" on android: attrs,
    # fraction-valued <dimen>30%</dimen> (material >= 1.6), <font name="a">@font/b</font> aliases (places)
    if [[ -d $dir/res ]]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g'
    fi
    # resources qualified -v30 and up may name framework resources newer than the API-29
    # framework-res.apk (e.g. material >= 1.6 values-v31: @android:color/system_neutral1_1000):
    # drop them; Robolectric (sdk 35) then uses the unqualified/lower-v fallbacks
    if [[ -d $dir/res ]]; then
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [[ $scope == test ]]; then dest=$OUT/test-classes; else dest=$OUT/classes; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $j ]] || continue
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions), drop MANIFEST.MF
    unzip -qo "$j" -d "$dest" -x META-INF/MANIFEST.MF 2>/dev/null || [[ $? == 11 ]]   # 11: nothing excluded
  done
  n=$((n+1))
  [[ $scope == test ]] && continue
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then RES_ARGS+=(-S "$dir/res"); fi
  # (AAR assets/ are ignored: none of these AARs ship any)
  if [[ -s $dir/R.txt ]]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [[ -n $p && $p != "$APP_PKG" ]] && PKGS+=("$p") && LIB_RTXT+=("$p=$dir/R.txt")
  fi
done < <(aar_lines)
# aapt1 rejects forward references (@id/x before any @+id/x, e.g. material's layouts, nav graphs):
# pre-declare every id used anywhere as <item type="id">
mkdir -p "$RES_COPY/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' --include='*.xml' "${RES_ARGS[i]}" || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$RES_COPY/values/aapt1-ids.xml"
echo "android-prebuild: $n AARs unpacked, ${#RES_ARGS[@]} res args, ${#PKGS[@]} library R packages"

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# library R classes: only the symbols each AAR's R.txt lists, with the app's final ids
# (what AGP does; ~10x less code than aapt's --extra-packages, which copies the full R per package)
python3 - "$OUT/R.txt" "$GEN" "${LIB_RTXT[@]}" <<'PY'
import sys, os, collections
app_rtxt, gen, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
ids = {}
for line in open(app_rtxt):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (jt, val)
bypkg = collections.defaultdict(dict)
for spec in libs:
    pkg, rtxt = spec.split('=', 1)
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            bypkg[pkg][(parts[1], parts[2])] = parts[0]
missing = 0
for pkg, syms in bypkg.items():
    classes = collections.defaultdict(list)
    for (typ, name), jt in sorted(syms.items()):
        got = ids.get((typ, name))
        if got is None:
            missing += 1
            val = '{}' if jt == 'int[]' else '0'
        else:
            jt, val = got
            val = val.replace('{ ', '{').replace(' }', '}') if jt == 'int[]' else val
        classes[typ].append(f'    public static final {jt} {name}={val};')
    d = os.path.join(gen, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n')
        for typ, fields in sorted(classes.items()):
            f.write(f'  public static final class {typ} {{\n  private {typ}() {{}}\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')
print(f'android-prebuild: {len(bypkg)} library R classes, {missing} symbols not in the app R (0 placeholders)')
PY

# re-add R.navigation.<graph> (same ids as R.xml.<graph>) to the app's R.java
if ((${#NAV_NAMES[@]})); then
  for r in "$GEN/${APP_PKG//.//}/R.java"; do
    cls="    public static final class navigation {"
    for nme in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
      line=$(awk '/public static final class xml/{x=1} x && /int '"$nme"'=/{print; exit}' "$r")
      [[ -n $line ]] && cls+=$'\n'"$line"
    done
    cls+=$'\n    }'
    # insert before the final closing brace of class R
    python3 - "$r" "$cls" <<'PY'
import sys
p, cls = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip()
assert s.endswith('}')
open(p, 'w').write(s[:-1] + cls + '\n}\n')
PY
  done
fi

# app.core.base.R (widget/dialog/BaseDialogActivity.java): the app's own resources under that package
mkdir -p "$GEN/app/core/base"
sed "s/^package ${APP_PKG//./\\.};/package app.core.base;/" "$GEN/${APP_PKG//.//}/R.java" > "$GEN/app/core/base/R.java"

find "$GEN" -name R.java > "$OUT/r-sources.txt"
# app R ids are final constants inlined by javac: maven-compiler-plugin's incremental check does not
# notice R.class changes in target/classes -> drop its state so every app class is recompiled
rm -rf "$OUT/maven-status/maven-compiler-plugin"
javac -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$OUT/classes" @"$OUT/r-sources.txt"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
EOF
cp "$LIST_ALL" "$OUT/aars-all.prev"
touch "$STAMP"
echo "android-prebuild: resources.ap_ + R for $APP_PKG and ${#PKGS[@]} library packages"
