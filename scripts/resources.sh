#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes beside the app's (the tests' own AARs beside the
# tests'), compiles all resources into one resource APK with Debian's aapt, writes R.java for the
# app, its two library packages and each AAR's package, and tells Robolectric where the resource
# APK and the manifest are.
set -eu
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=(com.dorrivex.baselibrary com.landavan.baserecyclerviewadapterlibrary)
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf $t/classes/META-INF
# AARs that only the tests use (Robolectric's androidx.test monitor): their classes go to test-classes.
for a in $t/aar-test/*.aar; do
  if [ ! -f "$t/aar/$(basename "$a")" ]; then unzip -qqo "$a" classes.jar -d "$t/aar-test/x" && unzip -qqo "$t/aar-test/x/classes.jar" -d $t/test-classes; fi
done
rm -rf $t/test-classes/META-INF $t/aar-test/x
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/app.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" com.telbetix.chonggesharebicycle \
  > $t/test-classes/com/android/tools/test_config.properties
