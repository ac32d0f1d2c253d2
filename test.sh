#!/bin/bash
# Builds, then checks R.java's names and ids in the table and the layout.
bash build.sh
want=$(awk '/ class / { type = $5 } / int / { id = substr($6, 1, 10); print id, type "/" $4 }
    / webview / { print "WebView", id } / progressBar / { print "ProgressBar", id }' src/main/java/com/sellerex/books2388/R.java)
got=$(aapt dump resources target/app.apk | sed -n 's/ *spec resource \(\S*\) [^:]*:\(\S*\): .*/\1 \2/p' | tr . _
    aapt dump xmltree target/app.apk res/layout/activity_main.xml | awk '/E: / { e = $2 } /android:id\(/ { sub(/.*=@/, ""); print e, $0 }')
failed=$(grep -vxF -f <(echo "$got") <<<"$want")
f=$(grep -c . <<<"$failed")
[ $f = 0 ] || echo "FAIL: $failed"
echo "$(($(wc -l <<<"$want") - f)) passed, $f failed"
[ $f = 0 ]
