// Stands in for Matisse's ImageEngine (com.zhihu.matisse.engine); the system picker loads its own images.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
