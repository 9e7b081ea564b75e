#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:list has
# written the AARs to use to target/aar/main.txt (compile/runtime scope) and target/aar/test.txt (test scope).
#  - unpacks each AAR into target/aar/<groupId>/<artifactId>-<version>/
#  - copies each AAR's classes.jar and libs/*.jar classes into target/classes (test AARs: target/test-classes)
#  - runs Debian's aapt (v1) once over src/main/res + every AAR's res/ (as overlays), writing
#      target/generated-sources/aapt/**/R.java  for the app package and every AAR package that has an R.txt
#      target/resources.ap_                      (binary AndroidManifest.xml + resources.arsc + res/) for Robolectric
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}; FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/resources.ap_
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# AAR classes (jar xf: the JDK is always there, unzip may not be)
extract_classes() { # $1 = AAR root dir, $2 = destination
  local aar=$1 dest=$2 j
  for j in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$dest" && jar xf "$j")
  done
  rm -rf "$dest/META-INF/MANIFEST.MF"
}

# unpack each AAR named in target/aar/{main,test}.txt (maven-dependency-plugin:list, in resolution
# order: a library before its dependencies, which is also the overlay priority) into target/aar/<g>/<a>-<v>/
unpack_aars() { # $1 = list file
  local line f d
  grep -oE '[^ ]+:[^ :]+\.aar$' "$1" | while read -r line; do
    IFS=: read -r g a _ v _ f <<<"$line"
    d=$TARGET/aar/$g/$a-$v
    if [ ! -f "$d/.unpacked" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f") && touch "$d/.unpacked"; fi
    echo "$d"
  done
}
# aapt v1 rejects two forms that newer AARs (built by AAPT2) contain in res/values*/ files; rewrite them:
#   <id name="x"/>                          -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#   <attr format="..." name="android:foo"/> -> <attr name="android:foo"/>  ("Attribute android:foo has already been defined")
normalize_res() { # $1 = AAR root dir
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id \([^>]*\)/>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
}
mapfile -t MAIN_AARS < <(unpack_aars "$TARGET/aar/main.txt")
mapfile -t TEST_AARS < <(unpack_aars "$TARGET/aar/test.txt")
for a in "${MAIN_AARS[@]}"; do extract_classes "$a" "$TARGET/classes"; normalize_res "$a"; done
for a in "${TEST_AARS[@]}"; do extract_classes "$a" "$TARGET/test-classes"; done

# pre-androidx AARs (here: fm.jiecao 5.7) call android.support.v7.app.AppCompatActivity/ActionBar and
# android.support.v7.view.ContextThemeWrapper; their androidx names have the same length, so the
# class-file strings can be rewritten in place (a two-rule "jetifier")
grep -rlZ --include='*.class' -e 'android/support/v7/app/' -e 'android/support/v7/view/' "$TARGET/classes" |
  while IFS= read -r -d '' c; do
    echo "jetify: ${c#$TARGET/classes/}"
    perl -0777 -pi -e 's#android/support/v7/app/#androidx/appcompat/app/#g; s#android/support/v7/view/#androidx/appcompat/view/#g' "$c"
  done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASE/src/main/res")
pkgs=()
for a in "${MAIN_AARS[@]}"; do
  [ -d "$a/res" ] && res_args+=(-S "$a/res")
  # a library whose R.txt is not empty has code that reads <its package>.R
  if [ -s "$a/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$APK"
