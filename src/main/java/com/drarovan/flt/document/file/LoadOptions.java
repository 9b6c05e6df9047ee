package com.drarovan.flt.document.file;

/** How a project loads the files it refers to; the loading in these files reads no option. */
public class LoadOptions {
}
