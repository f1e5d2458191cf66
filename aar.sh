# Unpacks the AARs in target/aar into target/classes; aapt makes R and target/res.apk.
t=$PWD/target
mkdir -p $t/r $t/classes
S="-S src/main/res" P=""
for a in $t/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf $a)
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then (cd $t/classes && jar xf $j); fi
  done
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -J $t/r -F $t/res.apk \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:}
