#!/usr/bin/env bash
# Run by Maven in generate-sources, after it copied the AARs to target/aar (the app's) and
# target/test-aar (the tests' too). Unpacks their classes (the app's into target/classes, test-only
# ones into target/test-aar-classes) and makes R for the app and each AAR with Debian's aapt from
# src/main/res and the AARs' res; the linked resources go to target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes test-aar-classes generated-sources/r assets
res=(-S ../src/main/res)
packages=()
for aar in test-aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-x/$name
  unzip -qo "$aar" -d "$dir"
  out=test-aar-classes
  if [ -e "aar/$name.aar" ]; then
    out=classes
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=.../> nor a format on an android: attr in a styleable.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
  done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
