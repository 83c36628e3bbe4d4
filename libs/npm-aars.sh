#!/usr/bin/env bash
# Brings into target/aars the AARs that only the npm registry serves; unpack-aars.sh then unzips
# them with the others. React Native 0.48.4: its npm package holds the Android build of the library
# under android/com/facebook/react/react-native/0.48.4/. Argument: this module's target directory.
set -euo pipefail
t=$1
mkdir -p "$t/aars" "$t/npm"
fetch() { # npm package, version, path of the AAR in the package
  local aar="$t/aars/$(basename "$3")"
  [ -f "$aar" ] && return 0
  (cd "$t/npm" && npm pack --silent "$1@$2" >/dev/null)
  tar -xzf "$t/npm/$1-$2.tgz" -C "$t/npm" "package/$3"
  cp "$t/npm/package/$3" "$aar"
}
fetch react-native 0.48.4 android/com/facebook/react/react-native/0.48.4/react-native-0.48.4.aar
