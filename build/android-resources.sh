#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root, after copy-dependencies put each AAR into
# target/aars/<artifact>/. Does what the Android Gradle plugin would: puts the AARs' classes on the
# class path (target/classes), links the app's and the AARs' resources with aapt into R classes and
# target/resources.ap_, and points Robolectric at that package and the manifest.
# $1: the framework resources to link against (Debian's framework-res.apk).
set -euo pipefail
framework=$1
target=$PWD/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=at.rallevex.android.kontomanager.common.analytics
for aar in "$target"/aars/*/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 knows API 29: androidx.core's android:lStar becomes a local attribute of the same R
    # field name, and <id name="x"/> the older item form.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -A src/main/assets \
  "${res_args[@]}" --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=at.rallevex.android.kontomanager
EOF
