#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (on the
# compile and test class path), their res/ is linked with the app's by Debian's aapt into R
# classes (target/generated-sources/r) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar/services" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
: > "$t/aar/packages.tsv"
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  # Two AARs may register one service (coil's gif and svg decoders): every provider line is kept.
  [ -f "$d/classes.jar" ] && for s in $(unzip -Z1 "$d/classes.jar" 'META-INF/services/?*' 2>/dev/null); do
    unzip -p "$d/classes.jar" "$s" >> "$t/aar/services/${s##*/}"; done
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
    printf '%s\t%s\n' "$pkg" "$d/R.txt" >> "$t/aar/packages.tsv"
  fi
  if [ -d "$d/res" ]; then
    # This aapt predates some forms that newer AARs use.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e '/android:lStar/d' \
      -e 's#"@id/#"@+id/#g' {} +
    python3 build/inline_macros.py "$d/res"
    # Resources for API 31+ name framework resources that this framework-res lacks.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    res+=(-S "$d/res")
  fi
done
cp "$t"/aar/services/* "$t/classes/META-INF/services/"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.rl2060.manhuarmtl' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/resources.ap_"
python3 build/trim_r.py "$t/generated-sources/r" "$t/aar/packages.tsv"
