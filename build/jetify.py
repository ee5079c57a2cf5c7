#!/usr/bin/env python3
"""Jetifier's step for libraries built against the old support library: rewrites the support
class names (and, for annotation processors, their dotted names) in the constant pools of the given
class files to their AndroidX names.
usage: jetify.py FILE.class ..."""
import struct, sys

MAP = [(b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
       (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
       (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
       (b"android/support/annotation/", b"androidx/annotation/"),
       (b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = bytearray(data[:10]), 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                if old in text:
                    text, changed = text.replace(old, new), True
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    if changed:
        open(path, "wb").write(bytes(out) + data[pos:])

for name in sys.argv[1:]:
    jetify(name)
