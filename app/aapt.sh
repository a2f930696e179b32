#!/usr/bin/env bash
# Compiles the app's resources with the served AARs' resources: R classes for the app and each
# library package into $3/generated-sources/r, the resource table into $3/resources.ap_, and the
# Robolectric test configuration into $3/test-classes.
set -euo pipefail
main=$1 aars=$2 out=$3
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=()
for d in "$aars"/*/res; do args+=(-S "$d"); done
assets=; [ -d "$main/assets" ] && assets=$main/assets
pkgs=$(grep -v '^$' "$aars/packages.txt" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$main/res" "${args[@]}" ${assets:+-A "$assets"} --extra-packages "$pkgs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=cn.obvonix.android.civilizedcommunity
PROPS
