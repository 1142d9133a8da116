/*
 * Exposes MemoryFile's instance getFileDescriptor method, which returns the FileDescriptor behind
 * its shared memory region, and carries no parameter annotation.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.MemoryFile;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

import java.io.FileDescriptor;

public class Ref_MemoryFile {
    public static Class<?> TYPE =
            ClassDef.init(Ref_MemoryFile.class, MemoryFile.class);
    public static MethodDef<FileDescriptor> getFileDescriptor;
}
