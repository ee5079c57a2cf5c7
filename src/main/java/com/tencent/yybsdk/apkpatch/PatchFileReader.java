/*
 * Parses a patch file stream field by field with DataInputStream's big-endian reads, keeping
 * running state between calls. readPatchHeader must come first: it supplies diffFileCount for
 * readDiffEntries and readNewEntries, and fileItemCount for readNextEntryHeader.
 * readNextEntryHeader then sets the entry whose data readEntryData or skipEntryData consumes.
 * totalRead accumulates bytes consumed across calls, and entryCount counts entry headers, which
 * PatchTaskRunnable reports as progress.
 */
package com.tencent.yybsdk.apkpatch;

import com.tencent.yybsdk.apkpatch.zip.DataDescriptor;
import com.tencent.yybsdk.apkpatch.zip.LocalFileHeader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchFileReader extends DataInputStream implements PatchReaderSource {
    public PatchFileHeader patchHeader;
    public List diffEntries;
    public List newEntries;
    public PatchEntryInfo entryInfo;
    public PatchEntryHeader entryHeader;
    /**
     * Bytes of the current entry's data returned so far; reset to 0 with each new entry header.
     */
    public int entryBytesRead;
    public int entryCount = 0;
    public long totalRead = 0;

    public PatchFileReader(InputStream in) {
        super(in);
    }

    /**
     * 返回data长度
     */
    public int getEntryLength(PatchEntryHeader entryHeader) {
        // Stored entries (method 0) are measured by their uncompressed size, all others by their
        // compressed size. With flag bit 3 set, the size comes from the data descriptor when one
        // exists and carries the expected signature; otherwise it comes from the local header. The
        // flag test reads the entryHeader field, which readNextEntryHeader assigns before calling
        // here, so there it is the same object as the argument.
        boolean entryUncompress = entryHeader.header.compressionMethod == 0;
        // 1347094280 即 0x504B0708，数据描述符签名
        if (entryUncompress) {
            if ((this.entryHeader.header.flags & 8) == 8 && entryHeader.descriptor != null
                    && entryHeader.descriptor.signature == 1347094280) {
                return entryHeader.descriptor.uncompressedSize;
            } else {
                return entryHeader.header.uncompressedSize;
            }
        } else {
            if ((this.entryHeader.header.flags & 8) == 8 && entryHeader.descriptor != null
                    && entryHeader.descriptor.signature == 1347094280) {
                return entryHeader.descriptor.compressedSize;
            } else {
                return entryHeader.header.compressedSize;
            }
        }
    }

    public int readEntryData(byte b[], int offset, int length)
            throws IOException {
        if (entryHeader == null) {
            throw new IOException("getNextEntryHeader first");
        }
        // Reads are clamped to the entry: with dataLength 100, 90 bytes already read and length
        // 4096, toRead is 10, and the next call returns -1.
        int left = entryHeader.dataLength - entryBytesRead;
        if (left <= 0) {
            return -1;
        }
        int toRead = length;
        if (left < length) {
            toRead = left;
        }

        int bytesRead = read(b, offset, toRead);
        if (bytesRead > 0) {
            entryBytesRead += bytesRead;
        }
        totalRead += bytesRead;
        return bytesRead;
    }

    public long getTotalRead() {
        return totalRead;
    }

    /**
     * Reads diffFileCount records of 13 bytes each (int base file index, byte base entry index,
     * int base size, int new size) into a fresh diffEntries list. patchHeader must already be set
     * by readPatchHeader.
     */
    public List readDiffEntries() throws IOException {
        diffEntries = new ArrayList(patchHeader.diffFileCount);
        for (int i = 0; i < patchHeader.diffFileCount; i++) {
            int baseFileIndex = this.readInt();
            byte baseEntryIndex = this.readByte();
            int baseEntrySize = this.readInt();
            int newEntrySize = this.readInt();
            PatchDiffEntry entry = new PatchDiffEntry(
                    baseFileIndex,
                    baseEntrySize,
                    newEntrySize,
                    baseEntryIndex);
            diffEntries.add(entry);
        }
        return diffEntries;
    }

    /**
     * Uses the same 13-byte record layout and also reads diffFileCount records, here into a fresh
     * newEntries list.
     */
    public List readNewEntries() throws IOException {
        newEntries = new ArrayList(patchHeader.diffFileCount);
        for (int i = 0; i < patchHeader.diffFileCount; i++) {
            int newFileIndex = this.readInt();
            byte newEntryIndex = this.readByte();
            int compressSize = this.readInt();
            int uncompressSize = this.readInt();
            PatchNewEntry entry = new PatchNewEntry(
                    newFileIndex,
                    compressSize,
                    uncompressSize,
                    newEntryIndex);
            newEntries.add(entry);
        }
        return newEntries;
    }

    /**
     * Reads an entry header into entryInfo without changing entryHeader or entryCount; type 2
     * entries carry two extra ints, a range offset and a range length.
     */
    public PatchEntryInfo readEntryInfo() throws IOException {
        entryInfo = new PatchEntryInfo();

        entryInfo.header = new LocalFileHeader();
        entryInfo.header.read(this);
        // Bit 3 of the ZIP general-purpose flags means a data descriptor follows the local header
        // here.
        if ((entryInfo.header.flags & 8) == 8) {
            entryInfo.descriptor = new DataDescriptor();
            entryInfo.descriptor.read(this);
        }

        entryInfo.entryType = this.readByte();
        if (entryInfo.entryType == 2) {
            entryInfo.rangeOffset = this.readInt();
            entryInfo.rangeLength = this.readInt();
        }

        totalRead += entryInfo.getSize();
        return entryInfo;
    }

    public PatchFileHeader readPatchHeader() throws IOException {
        patchHeader = new PatchFileHeader();
        // Versions 32 and 64 store the two 32-byte digests in oldApkDigest and newApkDigest; any
        // other version stores them in the legacy fields.
        patchHeader.magic = this.readUnsignedShort();
        patchHeader.headerFlags = this.readShort();
        patchHeader.version = this.readShort();
        byte buf32[] = new byte[32];

        this.readFully(buf32, 0, 32);
        if (patchHeader.version == 32
                || patchHeader.version == 64) {
            patchHeader.oldApkDigest = buf32;
        } else {
            patchHeader.legacyOldApkDigest = buf32;
        }

        byte buf32_2[] = new byte[32];
        this.readFully(buf32_2, 0, 32);
        if (patchHeader.version == 32
                || patchHeader.version == 64) {
            patchHeader.newApkDigest = buf32_2;
        } else {
            patchHeader.legacyNewApkDigest = buf32_2;
        }

        patchHeader.localVersionCode = this.readInt();
        // readShort is signed, so a length above 32767 reads as negative and is rejected. The
        // package name must be non-empty, while the version name may be absent (size 0).
        patchHeader.packageNameSize = this.readShort();
        if (patchHeader.packageNameSize <= 0) {
            throw new IOException("patchFileHeader.packageNameSize = " + patchHeader.packageNameSize);
        }

        byte buf[] = new byte[patchHeader.packageNameSize];
        this.readFully(buf, 0, patchHeader.packageNameSize);
        patchHeader.packageName = buf;
        patchHeader.localVersionNameSize = this.readShort();
        if (patchHeader.localVersionNameSize > 0) {
            byte localVersionName[] = new byte[patchHeader.localVersionNameSize];
            this.readFully(localVersionName, 0, patchHeader.localVersionNameSize);
            patchHeader.localVersionName = localVersionName;
        } else if (patchHeader.localVersionNameSize < 0) {
            throw new IOException("patchFileHeaderV2.localVersionNameSize = " + patchHeader.localVersionNameSize);
        }

        patchHeader.fileItemCount = this.readInt();
        if (patchHeader.fileItemCount <= 0) {
            throw new IOException("patchFileHeaderV2.fileItemCount = " + patchHeader.fileItemCount);
        }

        // Only version 64 carries the new APK size, diff file count and old merge total, each of
        // which must be positive; other versions leave these fields unset here.
        if (patchHeader.version == 64) {
            patchHeader.newApkSize = this.readInt();
            if (patchHeader.newApkSize <= 0) {
                throw new IOException("patchFileHeaderV2.newApkSize = " + patchHeader.newApkSize);
            }

            patchHeader.diffFileCount = this.readInt();
            if (patchHeader.diffFileCount <= 0) {
                throw new IOException("patchFileHeaderV2.diffFileCount = " + patchHeader.diffFileCount);
            }

            patchHeader.oldMergeTotalSize = this.readInt();
            if (patchHeader.oldMergeTotalSize <= 0) {
                throw new IOException("patchFileHeaderV2.oldMergeTotalSize = " + patchHeader.oldMergeTotalSize);
            }
        }

        totalRead += (patchHeader.localVersionNameSize + 164 + patchHeader.packageNameSize);

        return patchHeader;
    }

    public PatchFileFlags readFileFlags() throws IOException {
        //读取标记位
        PatchFileFlags fileFlags = new PatchFileFlags();
        fileFlags.value = this.readByte();

        ++totalRead;

        return fileFlags;
    }

    public PatchEntryHeader readNextEntryHeader() throws IOException {
        if (patchHeader == null) {
            throw new IOException("PatchHeader is null.");
        }
        // After fileItemCount headers it returns null and clears the current entry, so callers
        // loop until they get null.
        if (entryCount >= patchHeader.fileItemCount) {
            entryBytesRead = 0;
            entryHeader = null;
            return entryHeader;
        }

        entryHeader = new PatchEntryHeader();
        entryHeader.header = new LocalFileHeader();
        entryBytesRead = 0;

        entryHeader.header.read(this);
        if ((entryHeader.header.flags & 8) == 8) {
            entryHeader.descriptor = new DataDescriptor();
            entryHeader.descriptor.read(this);
        }

        entryHeader.entryType = this.readByte();
        entryHeader.dataLength = getEntryLength(entryHeader);

        entryCount++;

        totalRead += (entryHeader.getSize() + 1);
        return entryHeader;
    }

    /**
     * Skips dataLength bytes without subtracting any already taken by readEntryData. It returns
     * skip's own count, which InputStream allows to be smaller than requested.
     */
    public long skipEntryData() throws IOException {
        if (entryHeader == null) {
            throw new IOException("getNextEntryHeader first");
        }
        totalRead += entryHeader.dataLength;
        return skip(entryHeader.dataLength);
    }

    /**
     * Number of entry headers read so far, which is also the 1-based index of the current entry.
     */
    public int getEntryIndex() {
        return entryCount;
    }
}
