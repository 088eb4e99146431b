# Unpacks each AAR (classes into the class output, res/ to aapt) and has aapt write R and the resource table.
set -e
B=${1:-target}
mkdir -p "$B/generated-sources/r" "$B/classes" "$B/test-classes/com/android/tools"
S=""; P=""
for a in "$B"/aars/*.aar; do
  d=${a%.aar}
  [ -f "$d/.unpacked" ] || { mkdir -p "$d"; unzip -q -o "$a" -d "$d"; touch "$d/.unpacked"; }
  [ -f "$d/classes.jar" ] && [ ! -f "$B/classes/.aars" ] && unzip -q -o "$d/classes.jar" -d "$B/classes" -x 'META-INF/*'
  case "$(basename "$d")" in support-*|common-*|viewmodel-1*|runtime-1*) continue;; esac  # old support library: classes only
  if [ -d "$d/res" ]; then
    # aapt 1 knows <item type="id"> but not the newer <id> tag
    [ -f "$d/.ids" ] || find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name=("[^"]*") */>|<item type="id" name=\1/>|g' {} +
    touch "$d/.ids"; S="$S -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && P="$P:$p"
done
if [ ! -f "$B/classes/.aars" ]; then
  A=$(ls "$B"/tools/asm-*.jar | tr '\n' ':')
  java -cp "$A" Jetify.java "$B/classes" com/scwang/smart
fi
touch "$B/classes/.aars"
M=com.telrotro.main:com.telrotro.home:com.telrotro.news:com.telrotro.severes:com.telrotro.message:com.telrotro.user:com.telrotro.common:com.telrotro.base:com.telrotro.video
aapt package -f -m -J "$B/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F "$B/resources.ap_" --extra-packages "$M${P}"
B=$(cd "$B" && pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.telrotro.hrproductyun\n' \
  "$B/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$B/test-classes/com/android/tools/test_config.properties"
