Stand-in for the detection model choice.quantized.pb, which is not part of this source: the detection library stand-in (stubs/native/myjni.c) reads no model.
