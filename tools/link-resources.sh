#!/usr/bin/env bash
# Puts the classes of every unpacked AAR into the class output, links the app's resources with
# theirs through Debian's aapt (R classes for the app and for each library), and names the linked
# resources for Robolectric. Called by the build with its build directory.
set -euo pipefail
build=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes/com/android/tools" "$build/generated-sources/r"
res_dirs=(-S src/main/res)
packages=()
for file in "$build"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$build/aar/$name/"
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$build/classes"
  done
  if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
    # Three plain text fixes on a copy, for syntax that aapt 2 accepts and aapt 1 does not.
    copy="$build/aar-res/$name"
    rm -rf "$copy"; mkdir -p "$copy"; cp -r "${aar}res/." "$copy"
    find "$copy" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$copy" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$copy")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$build/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res_dirs[@]}" "${assets[@]}" -I "$framework" -F "$build/resources.ap_" --extra-packages "$extra"
root=$(pwd)
cat > "$build/classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.bradetor.socialaudit
PROPERTIES
