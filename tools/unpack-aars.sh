#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy put in target/aar: classes into target/classes (the test
# runner's monitor into target/test-classes), res for aapt. Then Debian's aapt makes R for the app
# and for each library that uses its own R, and target/app.ap_, the resources that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/../target"
res=(-S ../src/main/res)
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  case $name in monitor-*) out=test-classes ;; *) out=classes ;; esac
  rm -rf "aar-res/$name" && mkdir -p "aar-res/$name" "$out"
  unzip -qqo "$aar" 'classes.jar' 'res/*' -d "aar-res/$name" 2>/dev/null || true  # not every AAR has res
  unzip -qqo "aar-res/$name/classes.jar" -d "$out"
  if [[ -d aar-res/$name/res/values && $name != appcompat-* ]]; then
    # aapt 10 takes ids only in the older <item type="id"> form
    sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "aar-res/$name"/res/values/*.xml
    res+=(-S "aar-res/$name/res")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ \
  --extra-packages androidx.core:androidx.recyclerview:androidx.viewpager2:androidx.fragment:com.bumptech.glide:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.lifecycle.viewmodel:androidx.savedstate
