#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, then runs aapt once: R for the app and
# for every library package, and the resource APK that Robolectric reads.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=()
unpack() { # aar, class folder
    local d="$t/aar/$(basename "$1" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
}
for a in "$t"/aars/main/*.aar; do
    unpack "$a" "$t/classes"
    d="$t/aar/$(basename "$a" .aar)"
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
for a in "$t"/aars/test/*.aar; do if [ -f "$a" ]; then unpack "$a" "$t/test-classes"; fi; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
    "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
