#!/usr/bin/env bash
# Makes R for every package the code names and the resource package Robolectric loads:
# Debian's aapt over src/main/res and each unpacked AAR's res (target/aar/*/res).
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f")
  [ -f "$d/AndroidManifest.xml" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  mkdir -p target/aar-classes; [ -f "$d/classes.jar" ] && cp "$d/classes.jar" "target/aar-classes/$(basename "$f" .aar).jar"
done
rm -rf "$gen"; mkdir -p "$gen" target/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for d in target/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# The project's other R packages: one merged table, as a multi-module build gives each its R.
pkgs+=(com.bratemex.wms.market com.bratemex.wms.aftersale com.bratemex.wms.whse
  com.bratemex.wms.production com.bratemex.wms.sys com.bratemex.wms.components
  com.bratemex.wms.mobile cn.soltatia.editspinner.lteditspinner unnamed)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
  --extra-packages "$extra"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bratemex.wms
PROPS
