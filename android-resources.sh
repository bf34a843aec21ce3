#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copied the Android libraries (AARs) to target/aar.
# Puts each AAR's classes on the class path (test AARs on the test class path) and runs aapt over
# the app's resources and the libraries': the R classes for kotlinc and javac, and the resource
# apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
shopt -s nullglob
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/generated-sources/r-all $t/generated-sources/r-app $t/generated-sources/r-lib
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r-all $t/generated-sources/r-app $t/generated-sources/r-lib

unpack() { # unpack AAR CLASS_DIR
  local d=$t/aar-x/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
for a in $t/aar/main/*.aar; do unpack "$a" $t/classes; done
for a in $t/aar/test/*.aar; do unpack "$a" $t/test-classes; done

# aapt v1 rejects three forms that these AARs use.
find $t/aar-x -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
find $t/aar-x -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# Resource order: the app, then qmui, the adapter helper, material, constraintlayout, appcompat.
res=(-S src/main/res)
for p in qmui BaseRecyclerViewAdapterHelper material constraintlayout appcompat-1 appcompat-resources; do
  for d in $t/aar-x/$p*/res; do res+=(-S "$d"); done
done
packages=com.quexin.pickmedialib
for d in $t/aar-x/*; do
  case " ${res[*]} " in *" $d/res "*) ;; *) if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi ;; esac
  p=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  packages="$packages:$p"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $fw \
  --min-sdk-version 21 --target-sdk-version 29 --extra-packages "$packages" \
  -A src/main/assets -J $t/generated-sources/r-all -F $t/resources.ap_

# The app's R goes to kotlinc and javac, the libraries' (large) to javac alone.
mkdir -p $t/generated-sources/r-app/com/norrolor/funny
mv $t/generated-sources/r-all/com/norrolor/funny/R.java $t/generated-sources/r-app/com/norrolor/funny/
cp -r $t/generated-sources/r-all/. $t/generated-sources/r-lib/
