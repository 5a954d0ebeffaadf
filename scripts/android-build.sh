#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources), in place of the Android Gradle plugin:
#  1. every AAR's classes.jar and libs/*.jar unpacked into target/classes (test-only AARs into
#     target/test-classes), so that they are on the class paths;
#  2. Debian's aapt making R for the app and every library package, and the resources apk;
#  3. the test config that tells Robolectric where the manifest and the apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs
mkdir -p $T/classes $T/test-classes $T/aar/exploded
extract() { # aar file, exploded dir, classes dir
  if [ ! -d "$2" ]; then
    mkdir -p "$2" && unzip -q -o "$1" -d "$2"
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand.
    find "$2/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
  fi
  for jar in "$2/classes.jar" "$2"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$3"
  done
}
RES_ARGS=()
PACKAGES=()
for aar in $T/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/exploded/$name
  extract "$aar" "$dir" $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aar/test/*.aar; do
  name=$(basename "$aar")
  [ -f "$T/aar/main/$name" ] || extract "$aar" "$T/aar/exploded/test-${name%.aar}" $T/test-classes
done

# android.util classes that some libraries carry are the framework's own.
rm -rf $T/classes/android/util

# 2. R and resources
mkdir -p $T/generated-sources/r src/main/res
EXTRA=$(printf '%s\n' com.zaldeRex.gallerylib "${PACKAGES[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/r --custom-package com.telmevan --extra-packages "$EXTRA" \
  -F $T/resources.apk

# 3. Robolectric's test config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.telmevan
EOF
