#!/usr/bin/env bash
# Build step of the app module (generate-sources):
# 1. copies src/main/java into target/selected-src, less each path that not-yet.txt names
#    (a folder ends in /, a file is named whole; # starts a comment);
# 2. links src/main/res with the AARs' resources through Debian's aapt and writes the R classes of
#    the app's packages and of every AAR's package into target/generated-sources/r, the resource
#    package into target/resources.ap_, and Robolectric's test_config.properties.
# Arguments: the repository root, this module's target directory, libs/target/aar-res.
set -euo pipefail
root=$(cd "$1" && pwd); t=$2; aars=$3
mkdir -p "$t"
rm -rf "$t/selected-src"; cp -rp "$root/src/main/java" "$t/selected-src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$root/not-yet.txt" | (cd "$t/selected-src" && xargs -r -d '\n' rm -rf --)

# aapt 0.2 reads no <id> tag: rewrite the AARs' values files (below). Support-library AARs are not linked
# (their resources repeat AndroidX's); their packages get R classes from the AndroidX resources.
res="$t/aar-res"; rm -rf "$res"; mkdir -p "$res"
pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  case "$p" in android.support.*|android.arch.*) continue;; esac
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$res/$n"
    # aapt 0.2 also takes no format on an android: attr, and no forward @id/ reference in a layout.
    find "$res/$n" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
    find "$res/$n" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
done
# The R packages the code imports; com.sybelio.multidex.library and com.sybelio.library.zipfile
# keep the R.java files of the tree.
pkgs+=(com.sybelio.teacher com.sybelio.library.teacher_base_library com.sybelio.middle.student.dubbing
  com.sybelio.teacher_userinfo com.sybelio.library_common_middle com.sybelio.yqpen com.sybelio.library_teacher_papertake
  com.sybelio.library.graffiti com.sybelio.library.check com.sybelio.framework com.sybelio.library.papercalculaterecognition
  com.sybelio.teacher.mobile.launcher com.example.flutter_middle_teacher com.galvevio.teacher.visible com.sybelio.exoplayer
  com.sybelio.middle com.sybelio.teacher_dubbing com.yq.library_teacher_pen com.sybelio.expandhomework)
pkgs+=(com.sybelio.library.takevideo)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.galvevio.teacher | sort -u | paste -sd:)
gen="$t/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
sargs=(-S "$root/src/main/res"); for d in "$res"/*/; do sargs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${sargs[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.galvevio.teacher
PROPS
