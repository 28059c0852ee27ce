#!/usr/bin/env bash
# The Android part of the build that Maven has no plugin for: unpacks each AAR's classes into the
# class output, compiles the app's and every AAR's resources with aapt2, links them against the
# framework into resources.ap_ (read by Robolectric) and writes R for the app and each library.
# Usage: android.sh OUT_DIR CLASSES_DIR   (OUT_DIR/aars.txt lists the AARs, as Maven resolved them)
set -euo pipefail
out=$1 classes=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/aar" "$out/flat" "$classes"
links=() pkgs=(com.karumi.dexter)
# Maven lists dependants before their dependencies; overlays go dependencies first, app last.
for aar in $({ tr ':' '\n' < "$out/aars.txt"; echo; } | tac); do
  name=$(basename "$aar" .aar) dir="$out/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"; fi
    touch "$dir/.unpacked"
  fi
  [ -f "$out/flat/$name.zip" ] && links+=(-R "$out/flat/$name.zip")
  if [ -f "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$out/app.zip"
rm -rf "$out/r" && mkdir -p "$out/r"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay "${links[@]}" -R "$out/app.zip" \
  -A "$root/src/main/assets" --java "$out/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -o "$out/resources.ap_"
