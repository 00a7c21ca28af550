/*
 * Spring animation spec for single floats. The constructor validates the damping ratio and
 * stiffness and stores them in one SpringSimulation, whose natural frequency is the square root of
 * the stiffness. position and velocity set that solver's final position to the end value, then
 * read one packed result from updateValues, so each call overwrites the shared solver state.
 * getDurationNanos does not run the solver: it solves the spring equation analytically for each
 * damping regime, finding the time after which the motion stays within scale of the target.
 */
package animation.core;


public final class DampedSpringSpec implements AnimationSpec {
	  public final SpringSimulation solver; 
	  /**
	   * Settling threshold in value units. getDurationNanos divides displacement and velocity by
	   * it, so the band can be taken as 1 in the scaled units.
	   */
	  public final float scale;	  
	  
	  public DampedSpringSpec(float dampingRatio, float stiffness, float epsilon)
	  {
	    this.scale = epsilon;
		  SpringSimulation solver = new SpringSimulation();
		  solver.finalPosition = 1.0F;
		  double naturalFrequency = Math.sqrt(50.0);
		  solver.naturalFrequency = naturalFrequency;
		  solver.dampingRatio = 1.0F;
		  // A negative ratio is rejected, while zero passes and gives an undamped spring.
		  if (dampingRatio < 0.0F) {
		      throw new IllegalArgumentException("Damping ratio must be non-negative");
		  }
		  solver.dampingRatio = dampingRatio;
		  solver.initialized = false;
		  if (stiffness <= 0.0F) {
		      throw new IllegalArgumentException("Spring stiffness constant must be positive.");
		  }
		  solver.naturalFrequency = Math.sqrt(stiffness);
		  solver.initialized = false;
	      this.solver = solver;
	  }
	  
	  @Override
	  public final float position(long playTimeNanos, float startValue, float endValue, float initialVelocity) {	    
	    // Integer division truncates to whole milliseconds, so play times within the same
	    // millisecond give the same result.
	    long timeMillis = playTimeNanos / 1000000;
	   SpringSimulation solver = this.solver;
	      // Set before each update so the solver aims at this call's end value.
	      solver.finalPosition = endValue;
	      // the upper 32 bits hold the position
	      return Float.intBitsToFloat((int) (solver.updateValues(startValue, initialVelocity,
	              timeMillis) >> 32));		 
	  }

	  @Override
	  public final float velocity(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
	    long playTime = playTimeNanos / 1000000;
      SpringSimulation solver = this.solver;
        solver.finalPosition = endValue;
        // the lower 32 bits hold the velocity
    	return Float.intBitsToFloat((int) (solver.updateValues(startValue, initialVelocity,
    	              playTime) & 0xFFFFFFFFL));		 

	  }

		@Override
		public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
			SpringSimulation solver = this.solver;
			double naturalFrequency = solver.naturalFrequency;
		    // Squaring the natural frequency gives back the stiffness passed to the constructor.
		    float scaledStiffness = (float) (naturalFrequency * naturalFrequency);
		    float zeta = solver.dampingRatio;
		    float scale = this.scale;
		    // Example: going from 0 to 100 with scale 0.01 gives a displacement of -10000 scaled
		    // units, and the search below looks for when it stays within 1.
		    float initialDisplacement = (initialValue - targetValue) / scale;
		    float initialVel = initialVelocity / scale;
		    long durationMillis;
		    if (zeta == 0F) {
		        // an undamped spring never settles
		        durationMillis = 9223372036854L;
		    } else {
		    double scaledStiffnessD = scaledStiffness;
		    double zetaD = zeta;
		    double initialVelD = initialVel;
		    double scaledInitialDisplacementD = initialDisplacement;
		    double magicNum = 1.0F;
		    // vdDiffMult is 2ζ√k and v is the discriminant 4k(ζ² − 1) of s² + 2ζ√k·s + k. Its sign
		    // picks the regime, and a negative v puts √|v| in the imaginary part.
		    double vdDiffMult = zetaD * 2.0 * Math.sqrt(scaledStiffnessD);
		    double v = vdDiffMult * vdDiffMult - scaledStiffnessD * 4.0;
		    double damping = -vdDiffMult;
		    // the two roots of the characteristic equation
		    ComplexDouble root1;
		    if (v < 0.0) {
		        root1 = new ComplexDouble(0.0, Math.sqrt(Math.abs(v)));
		    } else {
		        root1 = new ComplexDouble(Math.sqrt(v), 0.0);
		    }
		    // Halving after adding the damping term gives root1 = (−2ζ√k + √v)/2, the
		    // slower-decaying root when both roots are real.
		    root1.real = (root1.real + damping) * 0.5;
		    root1.imaginary *= 0.5;
		    ComplexDouble root2;
		    if (v < 0.0) {
		        root2 = new ComplexDouble(0.0, Math.sqrt(Math.abs(v)));
		    } else {
		        root2 = new ComplexDouble(Math.sqrt(v), 0.0);
		    }
		    double root2Real = root2.real;
		    double mult = -1;
		    double r2y = root2.imaginary * mult;
		    // root2 takes the opposite sign of √v, which gives the conjugate root when v is
		    // negative.
		    root2.real = (root2Real * mult + damping) * 0.5;
		    root2.imaginary = r2y * 0.5;
		    // Already at rest on the target, so the duration is zero.
		    if (scaledInitialDisplacementD == 0.0 && initialVelD == 0.0) {
		        durationMillis = 0L;
		    } else {
		        double vel = initialVelD;
		        // Mirrors the motion so the displacement is positive, flipping the velocity with
		        // it; the solution below handles only a start above the target.
		        if (scaledInitialDisplacementD < 0.0) {
		            vel = -vel;
		        }
		        double disp = Math.abs(scaledInitialDisplacementD);
		        int iteration = 0;
		        double duration;
		        // ζ > 1: x(t) = c1·e^(r1 t) + c2·e^(r2 t), with c1 + c2 = disp and c1·r1 + c2·r2 =
		        // vel, which the next lines solve.
		        if (zetaD > 1.0) {
		            // overdamped
		            double r1 = root1.real;
		            double r2 = root2.real;
		            double rootDiff = r1 - r2;
		            double c2 = (r1 * disp - vel) / rootDiff;
		            double c1 = disp - c2;
		            // First guess: the time at which each term alone shrinks to magnitude 1. The
		            // later finite guess is kept, and an infinite or NaN guess is dropped.
		            duration = Math.log(Math.abs(magicNum / c1)) / r1;
		            double durationNegativeLimit = Math.log(Math.abs(magicNum / c2)) / r2;
		            if (Double.isInfinite(duration) || Double.isNaN(duration)) {
		                duration = durationNegativeLimit;
		            } else if (!Double.isInfinite(durationNegativeLimit) && !Double.isNaN(durationNegativeLimit)) {
		                duration = Math.max(duration, durationNegativeLimit);
		            }
		            double c1r1 = c1 * r1;
		            // Time at which the derivative c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero, where
		            // the curve turns.
		            double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
		            if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
		                if (tInflection > 0.0) {
		                    double c1eInflection = Math.exp(r1 * tInflection) * c1;
		                    // x at the turn is the overshoot. If it stays above −1, magicNum flips
		                    // so that Newton's method solves x(t) = 1 instead of x(t) = −1, and
		                    // with c2 > 0 and c1 < 0 the guess restarts at zero.
		                    if (-(Math.exp(tInflection * r2) * c2 + c1eInflection) < magicNum) {
		                        if (c2 > 0.0 && c1 < 0.0) {
		                            duration = 0.0;
		                        }
		                        magicNum = -magicNum;
		                    } else {
		                        // Otherwise the guess starts at the zero of the second derivative,
		                        // past the turn.
		                        duration = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
		                    }
		                } else {
		                    duration = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
		                }
		            } else {
		                magicNum = -magicNum;
		            }
		            double c1e1 = Math.exp(r1 * duration) * c1r1;
		            double c2r2 = c2 * r2;
		            // Newton's method is skipped when the slope at the guess is below 0.0001,
		            // because each step divides by that slope.
		            if (!(Math.abs(Math.exp(r2 * duration) * c2r2 + c1e1) < 0.0001)) {
		                // Newton's method
		                double tDelta = Double.MAX_VALUE;
		                // Stops once a step moves less than 0.001 s or after 100 iterations. y is
		                // x(t) + magicNum and the divisor is x'(t).
		                while (tDelta > 0.001 && iteration < 100) {
		                    iteration++;
		                    double r1t = r1 * duration;
		                    double y1 = Math.exp(r1t) * c1;
		                    double r2t = r2 * duration;
		                    double y = Math.exp(r2t) * c2 + y1 + magicNum;
		                    double dydt1 = Math.exp(r1t) * c1r1;
		                    double newTime = duration - y / (Math.exp(r2t) * c2r2 + dydt1);
		                    tDelta = Math.abs(duration - newTime);
		                    duration = newTime;
		                }
		            }
		        } else if (zetaD < 1.0) {
		            // underdamped
		            double r = root1.real;
		            // ζ < 1: x(t) = e^(r t)·(disp·cos ωt + c2·sin ωt), with ω = root1.imaginary.
		            // The duration is when the envelope e^(r t)·√(disp² + c2²) decays to 1, found
		            // directly without iteration.
		            double c2 = (vel - r * disp) / root1.imaginary;
		            duration = Math.log(magicNum / Math.sqrt(c2 * c2 + disp * disp)) / r;
		        } else {
		            // critically damped
		            double r = root1.real;
		            double rDisp = r * disp;
		            // ζ = 1: x(t) = (disp + c2·t)·e^(r t).
		            double c2 = vel - rDisp;
		            duration = Math.log(Math.abs(magicNum / disp)) / r;
		            double logC2 = Math.log(Math.abs(magicNum / c2));
		            // Six fixed-point passes for u = r·t in |c2·t|·e^(r t) = 1, which gives u =
		            // ln(1/|c2|) − ln|u/r|.
		            double t = logC2;
		            for (int i = 0; i < 6; i++) {
		                t = logC2 - Math.log(Math.abs(t / r));
		            }
		            double durationNegativeLimit = t / r;
		            if (Double.isInfinite(duration) || Double.isNaN(duration)) {
		                duration = durationNegativeLimit;
		            } else if (!Double.isInfinite(durationNegativeLimit) && !Double.isNaN(durationNegativeLimit)) {
		                duration = Math.max(duration, durationNegativeLimit);
		            }
		            // The zero of x'(t) = e^(r t)·(c2 + r·disp + r·c2·t) and the value of x there
		            // feed the same overshoot test as in the overdamped case.
		            double tMax = -(rDisp + c2) / (r * c2);
		            double rtMax = r * tMax;
		            double dispAtMax = Math.exp(rtMax) * disp;
		            double maxD = Math.exp(rtMax) * (c2 * tMax) + dispAtMax;
		            if (!Double.isNaN(tMax) && !(tMax <= 0.0)) {
		                if (tMax > 0.0 && -maxD < magicNum) {
		                    if (c2 < 0.0 && disp > 0.0) {
		                        duration = 0.0;
		                    }
		                    magicNum = -magicNum;
		                } else {
		                    // The zero of the second derivative is the starting guess.
		                    duration = -(2.0 / r) - disp / c2;
		                }
		            } else {
		                magicNum = -magicNum;
		            }
		            // Newton's method
		            double tDelta = Double.MAX_VALUE;
		            while (tDelta > 0.001 && iteration < 100) {
		                iteration++;
		                double rt = r * duration;
		                // Newton step using x'(t) = e^(r t)·((r t + 1)·c2 + r·disp).
		                double newTime = duration
		                        - (Math.exp(rt) * (c2 * duration + disp) + magicNum) / (Math.exp(rt) * ((rt + 1) * c2 + rDisp));
		                tDelta = Math.abs(duration - newTime);
		                duration = newTime;
		            }
		        }
		        // The roots are per second because the natural frequency is √stiffness, so
		        // duration is in seconds. It is truncated to whole milliseconds here.
		        durationMillis = (long) (duration * 1000.0);
		    }
		    }
		    return durationMillis * 1000000L;
		}
	  
	  @Override
	  public final VectorizedSpec vectorize(VectorConverter converter) {
	    // The converter is not used.
	    return new VectorizedFloatSpec(this);
	  }
	  
	  @Override
	  public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
	    // The spring is taken to come to rest at the target.
	    return 0.0f;
	  }
	}
