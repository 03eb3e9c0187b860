// Stand-in for Agora VideoCapture's frame pre-processor type (not on Maven Central): the app hands
// one to CameraVideoManager; no frames pass through it here.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
}
