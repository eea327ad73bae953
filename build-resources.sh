#!/usr/bin/env bash
# Resource step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path, and has Debian's aapt build R and the resource APK for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/aar-res $T/android $T/generated-sources/r
mkdir -p $T/aar-x $T/aar-res $T/android $T/generated-sources/r $T/classes \
  $T/generated-test-resources/robolectric/com/android/tools
cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
packages=()
resdirs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    r=$T/aar-res/$name
    cp -r "$x/res" "$r"
    # aapt 1 is stricter than aapt2 in three places.
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$r")
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/classes/module-info.class
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/android/AndroidManifest.xml \
  -I $FRAMEWORK -S src/main/res "${resdirs[@]}" "${assets[@]}" -J $T/generated-sources/r \
  --extra-packages "$extra" --output-text-symbols $T/android -F $T/android/resources.ap_
cat > $T/generated-test-resources/robolectric/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/android/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.valtario.mimaquinaria
PROPS
