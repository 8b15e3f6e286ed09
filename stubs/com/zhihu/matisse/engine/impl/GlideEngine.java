// Stands in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl); the system picker loads its own images.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
