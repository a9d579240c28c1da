#!/usr/bin/env python3
"""Server stand-in: writes the web host's small binary files under stubs/server/data/web once
(a one-page statement PDF, the boot ad's image, the face cloud's picture of a liveness
run and a placeholder install package), and the offline web packages that the app bundles
(src/main/assets/PROJECT.zip: the files of the bundled version under data/web/h5Offline, in a
folder named after the project). Run from the project folder: python3 stubs/server/make_web_files.py"""
import os
import struct
import zipfile
import zlib

WEB = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "web")
ASSETS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "src", "main", "assets")
# The versions that OfflineManager names as bundled (versionNewDetails, versionOpenAccount).
BUNDLED = {"ctfex-mobile": "20250702140325", "ht-openaccount": "20250702135343"}


def write(path, data):
    path = os.path.join(WEB, path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


def pdf(lines):
    text = "BT /F1 24 Tf 40 780 Td 32 TL " + " ".join("(%s) '" % l for l in lines) + " ET"
    objs = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
        " /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = b"%PDF-1.4\n"
    offsets = []
    for i, body in enumerate(objs, 1):
        offsets.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (i, body)).encode()
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)).encode()
    for o in offsets:
        out += ("%010d 00000 n \n" % o).encode()
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)).encode()
    return out


def png(width, height, pixel):
    rows = b"".join(b"\x00" + b"".join(bytes(pixel(x, y)) for x in range(width)) for y in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def ad_pixel(x, y):
    # A plain placeholder: one solid orange field.
    return (240, 150, 40)


def face_pixel(x, y):
    # A round face (skin tone) with two eyes on a pale blue ground: the picture of a liveness run.
    dx, dy = x - 48, y - 52
    if (dx * dx) // 2 + (dy - 4) * (dy - 4) // 3 > 700:
        return (220, 235, 250)
    if ((x - 36) ** 2 + (y - 44) ** 2 < 20) or ((x - 60) ** 2 + (y - 44) ** 2 < 20):
        return (40, 40, 40)
    if 64 <= y < 68 and 38 <= x < 58:
        return (180, 60, 60)
    return (240, 200, 170)


def offline_zip(project, version):
    folder = os.path.join(WEB, "h5Offline", "prod", "HT", project, version)
    with zipfile.ZipFile(os.path.join(ASSETS, project + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
        for name in sorted(os.listdir(folder)):
            with open(os.path.join(folder, name), "rb") as f:
                z.writestr(zipfile.ZipInfo(project + "/" + name, (2025, 7, 2, 14, 3, 24)), f.read(), zipfile.ZIP_DEFLATED)


def main():
    write("pdf/statement-2024-05.pdf", pdf(["Monthly statement  May 2024", "Account F10001",
                                            "Cash balance  HKD 125,000.00", "TENCENT 00700  200 shares"]))
    write("pdf/declaration-mainland-id.pdf", pdf(["Declaration of a client", "with a mainland ID",
                                                  "I confirm that my account details", "are true and complete."]))
    write("ads/boot-summer.png", png(160, 100, ad_pixel))
    write("face/liveness-run.png", png(96, 112, face_pixel))
    write("app/stock-3.2.0.apk", b"PK\x05\x06" + b"\x00" * 18)
    for project, version in BUNDLED.items():
        offline_zip(project, version)


if __name__ == "__main__":
    main()
