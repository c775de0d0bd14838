// Stand-in for the welritec billing SDK's bridge over its purchases interactor and native router (not
// served by any registry), written from net.lorralin.frames.FrameHandler.
package payments

class PaylibBridge(val purchasesInteractor: Any?, val router: Any?)
