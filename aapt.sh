#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the AARs to target/aar.
# 1. Unpacks each AAR; its classes.jar (and libs/*.jar) are extracted into target/classes, so kotlinc, javac and surefire see them.
# 2. Links the app's res with every AAR's res using Debian's aapt: R.java for the app and, with the same ids, for each
#    library package whose code uses its R (non-empty R.txt); and target/resources.ap_, the binary resources Robolectric loads.
set -e
T=${1:-$PWD/target}; mkdir -p $T/classes $T/generated-sources/r
RES=; PKGS=
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf $d; unzip -qo $aar -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  if [ -d $d/res ]; then
    # aapt 1 (Android 10) predates syntax that current AARs use: <macro> (expanded here), <id name=/>, android: attrs
    # redeclared with a format, "30%" dimens, @id/ forward references. Its framework-res.apk is API 29: drop the
    # -v30 and newer folders, and make android:lStar (API 31) a local attr so R.styleable.*_android_lStar still exists.
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' $d/res/values/values.xml > $d/macros.sed 2>/dev/null || :
    find $d/res -name '*.xml' -exec sed -i -f $d/macros.sed -e '/<macro /d' -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' -e 's#"@id/#"@+id/#g' {} +
    find $d/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    RES="$RES -S $d/res"
  fi
  [ ! -s $d/R.txt ] || PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
[ ! -d src/main/assets ] || RES="$RES -A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $RES --extra-packages ${PKGS#:} -J $T/generated-sources/r -F $T/resources.ap_
