#!/usr/bin/env bash
# Build step for the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, and has Debian's aapt make R and the resource APK from the
# app's res and each AAR's res. Also writes Robolectric's test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=fm.qingting.open.hisense
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/res $T/generated-sources/r $T/classes $T/test-classes $T/assets \
  $T/generated-test-resources/com/android/tools
# the project's own packages that read R; fm.qingting.log keeps the R.java it has
pkgs="fm.qingting.customize.samsung:fm.qingting.customize.samsung.base:fm.qingting.customize.samsung.play"
# the app's res goes first: the first -S wins. aapt 1 has no navigation type: graphs compile as xml
cp -r src/main/res $T/res/app
if [ -d $T/res/app/navigation ]; then
  mkdir -p $T/res/app/xml && mv $T/res/app/navigation/* $T/res/app/xml/ && rmdir $T/res/app/navigation
fi
resdirs=(-S $T/res/app)
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for f in $T/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d=$T/aar/$name
    unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo -d "$out" "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    [ $scope = main ] || continue
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      cp -r "$d/res" "$T/res/$name"
      resdirs+=(-S "$T/res/$name")
    fi
  done
done
# what aapt 1 cannot read, rewritten in the copies
find $T/res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find $T/res -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' -e 's/@navigation\//@xml\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" -A $T/assets \
  -I $FW -J $T/generated-sources/r --custom-package $APP_PACKAGE --extra-packages "$pkgs" \
  -F $T/resources.ap_
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
