package magic
