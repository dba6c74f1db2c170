#!/usr/bin/env bash
# Unpacks the classes and resources of each aar dependency and makes R and the resource apk with aapt.
# $1: the framework-res.apk that aapt links against. Run from the project root by Maven.
set -eu
framework=$1
target=target
rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar -d "$target/aar-res/$name" 2>/dev/null || true
  [[ -f $target/aar-res/$name/classes.jar ]] && unzip -qo "$target/aar-res/$name/classes.jar" -d "$target/classes"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$target/aar-res/$name" 2>/dev/null || true
  [[ -d $target/aar-res/$name/res ]] && res_args+=(-S "$target/aar-res/$name/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar-res/$name/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.apk"
